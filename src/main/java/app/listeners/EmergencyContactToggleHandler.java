/*
 * Handles the check event for a contact in AddToEmergencyActivity. When the box is checked, it
 * puts the contact at the end of the emergency list, replaces any entry with the same id in the
 * full contact list, and then reapplies the current search filter so the list on screen reflects
 * the change. Unchecking leaves both lists untouched.
 */
package app.listeners;

import android.text.Editable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class EmergencyContactToggleHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
   public final AddToEmergencyActivity activity;

   public EmergencyContactToggleHandler(AddToEmergencyActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Unit invoke(Object contact, Object checked) {
      return (Unit) that((Contacts) contact, (Boolean) checked);
   }

   public final Object that(Contacts contact, boolean isChecked) {
      // Unchecking a contact changes nothing here.
      if (isChecked) {
         AddToEmergencyActivity activity = this.activity;
         // Removing before adding keeps a single copy, matched by equals, and moves the contact to
         // the end of the list.
         if (activity.emergencyContacts.contains(contact)) {
            activity.emergencyContacts.remove(contact);
         }

         activity.emergencyContacts.add(contact);
         // Replace the contact with the same id by the updated one
         ArrayList<Contacts> contactsList = activity.allContacts;
         // Entries are matched by id through ContactIdMatcher2, so an older object for the same
         // contact is dropped before the new one is appended.
         contactsList.removeIf(new PredicateWrapper(new ContactIdMatcher2(contact), 0));
         activity.allContacts.add(contact);
         AddToEmergencyActivity target = this.activity;
         Editable text = target.getBinding().searchInput.getText();
         // The filter is rerun with the trimmed search text, for example "  ann " becomes "ann",
         // so the visible results include the updated contact.
         AddToEmergencyActivity.filterContacts(target, StringsKt.trim(text).toString());
      }

      return Unit.INSTANCE;
   }
}
