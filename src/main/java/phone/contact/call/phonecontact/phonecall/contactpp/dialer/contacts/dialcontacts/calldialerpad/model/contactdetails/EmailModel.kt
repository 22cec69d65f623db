/*
 * Pairs a primary email string with an optional list of Email entries.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class EmailModel(
    var primaryEmail: String,
    var emailList: List<Email>? = null
)
