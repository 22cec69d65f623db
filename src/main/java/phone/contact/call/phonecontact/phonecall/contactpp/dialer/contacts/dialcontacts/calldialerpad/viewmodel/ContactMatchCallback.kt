/*
 * Finds the first contact whose id, as a string, equals the given id. It passes a clone of that
 * contact to the callback, or null when nothing matches.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

class ContactMatchCallback(
    private val callback: (Contacts?) -> Unit,
    private val id: String
) : (List<Contacts>) -> Unit {
    override fun invoke(list: List<Contacts>) {
        val matchedItem = list.firstOrNull { it.id.toString() == id }
        callback(matchedItem?.clone())
    }
}
