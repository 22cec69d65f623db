/*
 * Opens the system ringtone picker for the contact shown in ViewRecentContactActivity once a
 * permission result arrives. When access is granted, it looks up the ringtone currently stored for
 * the contact and passes it so the picker can mark it as chosen. When access is denied and a
 * rationale should be shown, it opens the app's permission dialog instead. A denial without a
 * rationale does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class RingtonePickerHandler extends Lambda implements Function2 {
   public final ViewRecentContactActivity activity;

   public RingtonePickerHandler(ViewRecentContactActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object granted, Object showRationale) {
      return that((Boolean) granted, (Boolean) showRationale);
   }

   public final Object that(boolean isGranted, boolean shouldShowRationale) {
      if (isGranted) {
         ViewRecentContactActivity activity = this.activity;
         Contacts contact = activity.contact;
         // Without a loaded contact no picker is opened.
         if (contact == null) {
            return Unit.INSTANCE;
         }
         String contactId = String.valueOf(contact.getId());
         Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
         intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_RINGTONE);
         intent.putExtra("android.intent.extra.ringtone.TITLE", "Select Ringtone");

         // The id is turned into a string and parsed back to a long; that value is used as the raw
         // contact id in the query below.
         long rawContactId = Long.parseLong(contactId);

         // Look up the ringtone currently assigned to this contact, if any
         String ringtoneUriString = null;
         // Phone data rows are queried for the custom_ringtone column of that raw contact; only
         // the first row is read, and try-with-resources closes the cursor.
         try (Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"custom_ringtone"}, "raw_contact_id = ?", new String[]{String.valueOf(rawContactId)}, null)) {
            // A null cursor or no rows leaves the ringtone string null.
            if (cursor != null && cursor.moveToFirst()) {
               ringtoneUriString = cursor.getString(cursor.getColumnIndex("custom_ringtone"));
            }
         }

         Uri existingUri;
         // A null URI is passed as the existing ringtone when the contact has none stored.
         if (ringtoneUriString != null) {
            existingUri = Uri.parse(ringtoneUriString);
         } else {
            existingUri = null;
         }

         intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", existingUri);
         // The result comes back to the activity's onActivityResult with request code 123.
         activity.startActivityForResult(intent, 123);
      } else if (shouldShowRationale) {
         // Only a denial that needs a rationale shows the dialog.
         CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
      }

      return Unit.INSTANCE;
   }
}
