/*
 * Starts selection mode on a long press in either the contacts list or the deleted contacts list,
 * chosen by kind. It toggles the pressed row's item in the adapter's selection and tells the
 * adapter's callback that selection mode is on and whether every item is now selected. It then
 * sets the adapter's selection flag and redraws only that row.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;

public final class ContactLongClickListener3 implements View.OnLongClickListener {
    public final int kind;
    /**
     * Holder, adapter and item are stored as Object and cast in onLongClick, so they must match
     * kind. Kind 0 needs ContactsAdapter types and any other kind needs DeletedContactsAdapter
     * types; otherwise the cast throws ClassCastException.
     */
    public final Object item;
    public final Object holder;
    public final Object adapter;

    public ContactLongClickListener3(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z = true;
        int i = kind;
        int adapterPosition;
        switch (i) {
            case 0:
                ContactsAdapter.ContactViewHolder holder = (ContactsAdapter.ContactViewHolder) this.holder;
                ContactsAdapter adapter = (ContactsAdapter) this.adapter;
                Contacts contact = (Contacts) this.item;
                // The position is read when the press happens, not when the listener was built, so
                // it follows the row if items above it were added or removed.
                adapterPosition = holder.getAdapterPosition();
                adapter.selectionModel.toggleSelection(adapterPosition, contact);
                adapter.listener.onSelectionModeChanged(true);
                adapter.listener.onAllSelectedChanged(adapter.isAllSelected());
                adapter.selecting = true;
                adapter.notifyItemChanged(adapterPosition);
                // Returning true marks the long press as handled, so Android does not also deliver
                // it as a click.
                return z;
            default:
                DeletedContactsAdapter.DeletedContactViewHolder holder2 = (DeletedContactsAdapter.DeletedContactViewHolder) this.holder;
                DeletedContactsAdapter adapter2 = (DeletedContactsAdapter) this.adapter;
                DeletedContacts deletedContact = (DeletedContacts) this.item;
                int viewType = DeletedContactsAdapter.DeletedContactViewHolder.viewType;
                adapterPosition = holder2.getAdapterPosition();
                adapter2.selection.toggleSelection(adapterPosition, deletedContact);
                adapter2.selectionCallback.onSelectionModeChanged(true);
                adapter2.selectionCallback.onAllSelectedChanged(adapter2.isAllSelected());
                adapter2.isSelectionMode = z;
                adapter2.notifyItemChanged(adapterPosition);
                return z;
        }
    }
}
