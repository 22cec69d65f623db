/*
 * Holds one contact postal address and renders it for display: a localized type label and a
 * comma-joined line of its non-empty parts.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

import android.content.Context
import android.provider.ContactsContract
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

data class Address(
    var street: String,
    var city: String,
    var state: String,
    var country: String,
    var postcode: String,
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
            ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(context.resources, type, "") as String
        }
    }

    /**
     * Labels the passed type instead of the stored one; the custom branch still uses this object's
     * label.
     */
    fun convertNumberType(context: Context, type: Int): String {
        return if (type == 0) {
            label.ifEmpty {
                context.getString(R.string.custom)
            }
        } else {
            ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabel(context.resources, type, "") as String
        }
    }

     /**
      * Parts keep their order and empty ones are dropped: street "1 Main St", state "CA", postcode
      * "90001", others empty, give "1 Main St, CA, 90001".
      */
     val fullAddress: String get() {
        return listOf(street, city, state, country, postcode)
            .filter { it.isNotEmpty() }
            .joinToString(", ")
    }
}
