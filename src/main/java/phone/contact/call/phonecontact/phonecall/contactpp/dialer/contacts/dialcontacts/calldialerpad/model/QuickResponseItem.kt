/*
 * Pairs an id with an editable quick response message text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class QuickResponseItem(
    val id: String,
    var message: String
)
