/*
 * Wraps a nullable, mutable list of relations, null by default.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class RelationModel(
    var relationList: MutableList<Relation>? = null,
)
