/*
 * Plain value holding the package, class and id that name a phone account.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class PhoneAccountHandleModel(
    val packageName: String,
    val className: String,
    val id: String
)
