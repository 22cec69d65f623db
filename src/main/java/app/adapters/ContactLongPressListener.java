/*
 * Handles a long press on a contact row for one of two adapters, chosen by listenerType. A value
 * of 0 means the target is a CallHistoryAdapter, and any other value means a RecentCallAdapter.
 * Both paths return true, which consumes the press.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public final class ContactLongPressListener implements View.OnLongClickListener {
   public final int listenerType;
   public final Object target;
   public final RecentContacts contact;

   public ContactLongPressListener(RecyclerView.Adapter target, RecentContacts contact, int listenerType) {
      this.listenerType = listenerType;
      this.target = target;
      this.contact = contact;
   }

   @Override
   public final boolean onLongClick(View it) {
      switch (listenerType) {
         case 0: {
            CallHistoryAdapter adapter = (CallHistoryAdapter) this.target;
            // A long press starts selection mode only when nothing is selected yet
            if (adapter.selectedContacts.isEmpty()) {
               adapter.selectedContacts.add(this.contact);
               // The change callback runs before the full redraw. Both run only when the first
               // contact has just been added; later long presses do nothing here but are still
               // consumed.
               adapter.onDataChanged.invoke();
               adapter.notifyDataSetChanged();
            }
            return true;
         }
         default: {
            RecentCallAdapter adapter = (RecentCallAdapter) this.target;
            // Hands the contact, TRUE and the pressed view to the adapter's own long-click
            // callback.
            adapter.getOnContactLongClick().invoke(this.contact, Boolean.TRUE, it);
            return true;
         }
      }
   }
}
