/*
 * A predicate that reports whether a given contact has the same id as the contact captured at
 * construction; EmergencyContactToggleHandler uses it to remove entries for that id.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactIdMatcher2 extends Lambda implements Function1 {
   public final Contacts contact;

   public ContactIdMatcher2(Contacts contact) {
      super(1);
      this.contact = contact;
   }

   @Override
   public Object invoke(Object o) {
      return that((Contacts) o);
   }

   public final boolean that(Contacts it) {
      // Only ids are compared, so a different Contacts object with the same id matches; for
      // example captured id 7 against an item with id 7 gives true.
      return this.contact.getId() == it.getId();
   }
}
