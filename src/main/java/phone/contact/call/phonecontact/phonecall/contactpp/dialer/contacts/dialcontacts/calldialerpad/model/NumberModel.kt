/*
 * Carries one contact phone number with its type code and custom label, and turns that code into
 * display text through the platform's phone type labels, falling back to the label or a custom
 * string for type "0".
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

import android.content.Context
import android.provider.ContactsContract

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

data class NumberModel(
    var type: String,
    var number: String,
    var label: String = ""
) {
    fun convertNumberType(context: Context): String {
        var typeLabel = if (type == "0") label.ifEmpty { context.getString(R.string.custom) } else {
            ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, type.toInt(), "") as String
        }
        return typeLabel
    }
    /**
     * Uses the passed type instead of the property, but the fallback label still comes from this
     * object; a non-numeric type throws on toInt.
     */
    fun convertNumberType(context: Context,type:String): String {
        var typeLabel = if (type == "0") label.ifEmpty { context.getString(R.string.custom) } else {
            ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.resources, type.toInt(), "") as String
        }
        return typeLabel
    }

    /** For Java callers: a number with no custom label. */
    constructor(type: String, number: String) : this(type, number, "")
}
