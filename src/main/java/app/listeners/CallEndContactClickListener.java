package app.listeners;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Click handler for a recent-call row on the call-end screen. It opens the saved contact when one
 * matched, or the recent-number screen otherwise.
 */
public final class CallEndContactClickListener extends Lambda implements Function1 {
   public final CallEnd24Activity activity;

   public CallEndContactClickListener(CallEnd24Activity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object item) {
      // The cast runs before the null check, so a non-RecentContacts argument throws
      // ClassCastException. The row itself is not used to pick the target.
      Intrinsics.checkNotNullParameter((RecentContacts)item, "it");
      CallEnd24Activity activity = this.activity;
      // Clicks only count while the view is fully visible
      if (activity.getBinding().layoutContactActions.getAlpha() == 1.0F) {
         // Without a current call contact the click does nothing, even when the panel is fully
         // visible.
         CallContact callContact = activity.callContact;
         if (callContact != null) {
            Contacts matchedContact = activity.matchedContact;
            // The call-end task is finished before the next screen starts; this activity is still
            // used as the intent's context.
            activity.finishAndRemoveTask();
            if (matchedContact != null) {
               Intent intent = new Intent(activity, ViewContactActivity.class);
               Contacts contact = activity.matchedContact;
               Intrinsics.checkNotNull(contact);
               intent.putExtra("contactName", contact.getDisplay_name());
               contact = activity.matchedContact;
               Intrinsics.checkNotNull(contact);
               intent.putExtra("contactId", String.valueOf(contact.getId()));
               contact = activity.matchedContact;
               Intrinsics.checkNotNull(contact);
               intent.putExtra("contactNumber", contact.getNumberSimple());
               // Both targets get doNotShowAd=true.
               intent.putExtra("doNotShowAd", true);
               activity.startActivity(intent);
            } else {
               Intent intent = new Intent(activity, ViewRecentContactActivity.class);
               intent.putExtra("doNotShowAd", true);
               // An unmatched number is passed as "numberOg", taken from the call contact rather
               // than the clicked row.
               intent.putExtra("numberOg", callContact.getNumber());
               activity.startActivity(intent);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
