/*
 * Sets a contact's custom ringtone: queries phone rows for the given contact id, takes the contact
 * id and display name from the first row, updates CUSTOM_RINGTONE on that contact's entry, then
 * shows a short toast naming the contact.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Utility class to set custom ringtones for contacts
 */
public final class RingtoneSetter {
    /**
     * Sets a custom ringtone for the specified contact
     */
    public final void setRingtone(Activity activity, String contactID, String ringtoneUri) {
        // Look up the contact's id and display name
        String[] projection = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        };

        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String name = uri.getLastPathSegment();

        // Setup the query
        Cursor mapsCursor = activity.managedQuery(uri,
            projection,
            "contact_id = ?", new String[] { contactID.toString() },
            null);

        // The contact needs at least one phone row, since the reads below use the first row.
        mapsCursor.moveToFirst();
        String contactId = mapsCursor.getString(mapsCursor.getColumnIndexOrThrow("contact_id"));
        String contactName = mapsCursor.getString(mapsCursor.getColumnIndexOrThrow("display_name"));
        // The update targets the contact row itself rather than a phone data row, so the ringtone
        // applies to the whole contact.
        Uri phoneURI = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.CONTACT_ID, contactId);
        values.put(ContactsContract.Data.CUSTOM_RINGTONE, ringtoneUri);
        activity.getContentResolver().update(phoneURI, values, null, null);

        // Duration 0 is Toast.LENGTH_SHORT; the name is appended straight after the string
        // resource, with no separator added.
        Toast.makeText(activity, activity.getString(R.string.ringtone_set_for) + contactName, 0).show();
    }
}
