/*
 * Immutable record of a SIM's id, subscription id, label and number.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class SIMCard(
    val id: Int,
    val subscriptionId: Int,
    val label: String,
    val number: String
)
