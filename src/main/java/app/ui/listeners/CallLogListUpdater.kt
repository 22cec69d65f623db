/*
 * Acts as a function-typed callback that stores an untyped list as the call log fragment's contact
 * list.
 */
package app.ui.listeners

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

class CallLogListUpdater(val fragment: CallLogFragment) : (Any?) -> Unit {

    override operator fun invoke(list: Any?) {
        val contacts: List<Contacts>? = list as List<Contacts>?
        if (!contacts.isNullOrEmpty()) {
            // The list must be an ArrayList at runtime, or this cast throws.
            fragment.contactList = contacts as ArrayList<Contacts>
        } else {
            fragment.contactList = ArrayList()
        }
    }
}
