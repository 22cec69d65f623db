/*
 * Applies a ringtone picked by the user to one contact. handleRingtonePickResult filters the
 * activity result and passes the picked URI as a string to setContactRingtone. That method finds
 * the contact through its phone rows, writes custom_ringtone on the contact record and shows a
 * toast with the contact's name.
 */
package app.calls;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRingtoneKt {
    public static final void handleRingtonePickResult(int requestCode, int resultCode, Intent intent, Activity activity, String contactId) {
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        // Only request code 123 with RESULT_OK (-1) and a non-null intent is handled; anything
        // else returns without effect.
        if (requestCode == 123 && resultCode == -1 && intent != null) {
            Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            try {
                // A null picked URI, which the picker returns for silent, changes nothing; any
                // exception thrown while updating is caught and dropped.
                if (uri != null) {
                    String uri2 = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                    setContactRingtone(activity, contactId, uri2);
                }
            } catch (Exception unused) {
            }
        }
    }

    public static final void setContactRingtone(Activity activity, String contactId, String ringtoneUri) {
        String[] projection = {"contact_id", "display_name"};
        Uri contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String lastPathSegment = contentUri.getLastPathSegment();
        // managedQuery ties the cursor to the activity lifecycle. The first matching phone row
        // supplies the id and name; with no rows the reads below throw, and the caller above
        // absorbs that.
        Cursor managedQuery = activity.managedQuery(contentUri, projection, "contact_id = ?", new String[]{contactId}, null);
        Intrinsics.checkNotNullExpressionValue(managedQuery, "managedQuery(...)");
        managedQuery.moveToFirst();
        String id = managedQuery.getString(managedQuery.getColumnIndexOrThrow("contact_id"));
        String displayName = managedQuery.getString(managedQuery.getColumnIndexOrThrow("display_name"));
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id);
        ContentValues contentValues = new ContentValues();
        contentValues.put("contact_id", lastPathSegment);
        contentValues.put("custom_ringtone", ringtoneUri);
        // Updates the contact by its Contacts URI with no selection, so only that one record is
        // targeted.
        activity.getContentResolver().update(withAppendedPath, contentValues, null, null);
        Toast.makeText(activity, activity.getString(R.string.ringtone_set_for) + displayName, 0).show();
    }
}
