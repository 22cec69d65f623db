/*
 * Holds a related person's name, relation type code and custom label, and turns the code into
 * display text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

import android.content.Context
import android.provider.ContactsContract
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

data class Relation(
    var name: String,
    var type: Int,
    var label: String = ""
){
    /**
     * Code 0 means custom, so the label shows, or the custom string when the label is empty; other
     * codes get the contacts provider's own label.
     */
    fun convertNumberType(context: Context): String {
        return if (type == 0) {
            label.ifEmpty { context.getString(R.string.custom) }
        } else {
            ContactsContract.CommonDataKinds.Relation.getTypeLabel(context.resources, type, "") as String
        }
    }
    /**
     * Same lookup, but on a caller-given code, while still using this object's label.
     */
    fun convertNumberType(context: Context, relation: Int): String {
        return if (relation == 0) {
            label.ifEmpty { context.getString(R.string.custom) }
        } else {
            ContactsContract.CommonDataKinds.Relation.getTypeLabel(context.resources, relation, "") as String
        }
    }
}
