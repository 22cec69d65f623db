/*
 * Holds one digit character together with the phone number assigned to it.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class SpeedDialItem(
    val digit: Char,
    val phoneNumber: String,
)
