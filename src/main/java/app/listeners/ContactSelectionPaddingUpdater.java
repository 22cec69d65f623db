package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.attr.CoroutineUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;

/**
 * Receives a Boolean and resets the bottom padding of the contact list.
 */
public final class ContactSelectionPaddingUpdater extends Lambda implements Function1 {
   public final ContactSelectionActivity activity;

   public ContactSelectionPaddingUpdater(ContactSelectionActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      // true gives the list 300dp of bottom padding. false gives 100dp and also zeroes
      // contentContainer padding, which the true branch leaves unchanged.
      if ((Boolean)value) {
         this.activity.getBinding().contactsContainer.setPadding(0, 0, 0, CoroutineUtils.dpToPx(300));
      } else {
         this.activity.getBinding().contactsContainer.setPadding(0, 0, 0, CoroutineUtils.dpToPx(100));
         this.activity.getBinding().contentContainer.setPadding(0, 0, 0, 0);
      }

      return Unit.INSTANCE;
   }
}
