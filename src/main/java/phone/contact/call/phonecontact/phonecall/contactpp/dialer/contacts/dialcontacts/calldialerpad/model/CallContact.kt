/*
 * Mutable holder for a call party's name, photo URI, raw and normalized number, and label.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class CallContact(
    var name: String,
    var photoUri: String,
    var number: String,
    var normalizeNumber:String,
    var numberLabel: String
)
