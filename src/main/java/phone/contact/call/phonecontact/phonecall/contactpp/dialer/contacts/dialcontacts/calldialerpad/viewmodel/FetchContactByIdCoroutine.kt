/*
 * Finds the phone rows of one raw contact by id and, for each row, hands the id and that row's
 * display name to model.fillContactFromProvider. A raw contact with several phone numbers causes
 * one call per row; a null cursor or no rows causes none.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel

class FetchContactByIdCoroutine(
    private val context: Context,
    private val id: String,
    private val model: ContactViewModel
) {
    @SuppressLint("Range")
    fun run() {
        val cr1: ContentResolver = context.getContentResolver()
        val phoneProjection1 = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )

        // Filtering condition to apply on queried data
        val selection = "${ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID}  = ?"

        // Querying contacts
        val phones1 = cr1.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection1, selection, arrayOf(id), ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")

        // Processing each contact
        var displayName1: String
        val numbers = hashSetOf<NumberModel>()
        val numbers1 = arrayListOf<String>()
        // The null and count checks skip the loop when nothing matched, and the cursor is closed
        // afterwards in either case.
        if (phones1 != null && phones1.count > 0) {
            while (phones1.moveToNext()) {
                // A null display name is passed as an empty string.
                displayName1 = phones1.getString(phones1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
                model.fillContactFromProvider(context, id, displayName1)
            }
        }
        phones1?.close()
    }
}
