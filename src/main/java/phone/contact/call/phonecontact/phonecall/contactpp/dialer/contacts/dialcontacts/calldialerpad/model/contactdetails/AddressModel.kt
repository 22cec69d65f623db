/*
 * Wraps a contact's list of postal addresses, which is null by default.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class AddressModel(
    var addressList: List<Address>? = null
)
