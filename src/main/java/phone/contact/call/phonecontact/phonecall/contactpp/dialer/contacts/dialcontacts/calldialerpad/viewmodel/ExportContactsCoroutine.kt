/*
 * Writes every contact that has at least one phone number into the document at uri as concatenated
 * vCards. Phone rows are read, one contact is kept per lookup key, and that contact's vCard is
 * copied from the provider's vCard URI into one output stream. callback(true) is reached only
 * after the loop finishes and the streams are closed. A null descriptor or cursor skips the export
 * entirely.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.app.Activity
import android.net.Uri
import android.provider.ContactsContract
import kotlin.jvm.internal.Ref

internal suspend fun ExportContactsCoroutine(
    activity: Activity,
    uri: Uri,
    callback: (Boolean) -> Unit,
) {
    activity.contentResolver.openAssetFileDescriptor(uri, "w")
        ?.also { descriptor ->
            val outputStream = descriptor.createOutputStream()
            // Phone rows come one per number; a contact with two numbers is written once, at its
            // first row.
            val cursor = activity.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                null
            )
            cursor?.use {
                activity.runOnUiThread {
                }
                val count = Ref.IntRef()
                val multi = Ref.IntRef()
                // multi counts phone rows, not contacts, so a contact with three numbers adds
                // three.
                multi.element = cursor.count
                val written = HashSet<String>()
                while (cursor.moveToNext()) {
                    val lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY))
                    // HashSet.add returns false when the key is already present, and that is how
                    // repeated rows are detected.
                    if (!written.add(lookupKey)) continue
                    val uriVCard = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_VCARD_URI,
                        lookupKey
                    )
                    val inputStream = activity.contentResolver.openAssetFileDescriptor(uriVCard, "r")!!.createInputStream()
                    val buff = ByteArray(1024)
                    // The vCard is copied in 1024-byte chunks until read returns -1 at end of
                    // stream.
                    var len = inputStream.read(buff)
                    while (len > 0) {
                        outputStream.write(buff, 0, len)
                        len = inputStream.read(buff)
                    }
                    activity.runOnUiThread {
                    }
                    count.element++
                    inputStream.close()
                }
                activity.runOnUiThread {
                }
                // The output is closed only after every contact's vCard has been appended.
                outputStream.close()
                descriptor.close()
                callback(true)
            }
        }

}
