/*
 * Wraps a contact-list callback so that it receives a new list of clones of each Contacts item
 * instead of the original objects.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

class ContactListCallback(
    private val callback: (List<Contacts>) -> Unit
) : (List<Contacts>) -> Unit {
    override fun invoke(list: List<Contacts>) {
        callback(list.map { item ->
            item.clone()
        })
    }
}
