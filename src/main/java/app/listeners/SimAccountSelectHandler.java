/*
 * Places a call to the number shown in ViewRecentContactActivity through the SIM account the user
 * picked. The display name comes from the loaded contact when it has one; otherwise an empty name
 * is used, so the call is placed in both cases.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class SimAccountSelectHandler extends Lambda implements Function1 {
   public final ViewRecentContactActivity activity;

   public SimAccountSelectHandler(ViewRecentContactActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      return that((SIMAccount) o);
   }

   public final Object that(SIMAccount sim) {
      CallUtils callUtils = CallUtils.INSTANCE;
      // The number always comes from the activity, even when no contact is loaded.
      String number = this.activity.getOriginalNumber();
      ViewRecentContactActivity recentActivity = this.activity;
      Contacts contact = recentActivity.contact;
      String displayName;
      // A missing contact or a null display name both fall through to the empty-name call below.
      if (contact != null) {
         String name = contact.getDisplay_name();
         if (name != null) {
            displayName = name;
            callUtils.placeCall(number, recentActivity, displayName, sim);
            return Unit.INSTANCE;
         }
      }

      // For example, an unknown caller with no contact is dialed with "" as its name.
      displayName = "";
      callUtils.placeCall(number, recentActivity, displayName, sim);
      return Unit.INSTANCE;
   }
}
