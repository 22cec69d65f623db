/*
 * Checks the read and write contacts permissions for EmergencyContactActivity on behalf of a
 * pending contact. It collects two flags, whether both permissions are granted and whether any
 * denied one needs a rationale. It requests both permissions when they are not all granted and no
 * rationale is needed, then passes the two flags to an EmergencyContactResultHandler built for
 * that contact.
 */
package app.listeners;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactsPermissionHandler extends Lambda implements Function1 {
   public final EmergencyContactActivity activity;

   public ContactsPermissionHandler(EmergencyContactActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      return that((Contacts) o);
   }

   public final Object that(Contacts pendingContact) {
      EmergencyContactActivity activity = this.activity;
      String[] permissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
      // The result handler is created up front with the contact, so it knows which contact the
      // permission outcome applies to.
      EmergencyContactResultHandler resultHandler = new EmergencyContactResultHandler(activity, pendingContact);
      boolean allGranted = true;
      boolean neverAskAgain = false;

      // Each permission that is not granted clears allGranted; if the system also wants a
      // rationale for it, neverAskAgain is set. Example: read granted, write denied with no
      // rationale gives allGranted false, neverAskAgain false.
      for (String perm : permissions) {
         if (ContextCompat.checkSelfPermission(activity, perm) != 0) {
            allGranted = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
               neverAskAgain = true;
            }
         }
      }

      // Ask only when nothing is granted yet and no rationale has to be shown
      if (!allGranted && !neverAskAgain) {
         // The activity receives 201 as the request code in its permission-result callback.
         ActivityCompat.requestPermissions(activity, permissions, 201);
      }

      // The handler runs at once with the flags measured before any request, so the answer to a
      // request just started does not change these values.
      resultHandler.invoke(allGranted, neverAskAgain);
      return Unit.INSTANCE;
   }
}
