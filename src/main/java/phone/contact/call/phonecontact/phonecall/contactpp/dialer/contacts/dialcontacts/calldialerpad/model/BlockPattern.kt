/*
 * Holds one block rule: a pattern string paired with its BlockType.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

data class BlockPattern(
    val pattern: String,
    val type: BlockType
)
