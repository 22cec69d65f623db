/*
 * Pairs a website URL with its type, kept as text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class Website(
    var url: String,
    var type: String
)
