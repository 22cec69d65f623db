/*
 * Holds one contact email with its type and label, and maps the type to display text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

import android.content.Context
import android.provider.ContactsContract
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

data class Email(
    var email: String,
    var type: Int,
    var label: String = ""
) {
    // Type 0 is the custom type: use the user's label, or a generic one when it is empty
    fun convertNumberType(context: Context): String {
        return if (type == 0) {
            label.ifEmpty {
                context.getString(R.string.custom)
            }
        } else {
            // Non-zero types take the platform's localized name, so the empty label argument is
            // not used here.
            ContactsContract.CommonDataKinds.Email.getTypeLabel(context.resources, type, "") as String
        }
    }

    /**
     * Labels the passed type instead of the stored one; a custom (0) type still falls back on this
     * email's own label.
     */
    fun convertNumberType(context: Context, type: Int): String {
        return if (type == 0) {
            label.ifEmpty {
                context.getString(R.string.custom)
            }
        } else {
            ContactsContract.CommonDataKinds.Email.getTypeLabel(context.resources, type, "") as String
        }
    }
}
