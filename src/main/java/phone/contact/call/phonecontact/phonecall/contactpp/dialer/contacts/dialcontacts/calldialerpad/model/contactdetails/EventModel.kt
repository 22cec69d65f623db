/*
 * Wraps a nullable, mutable list of events, null by default.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class EventModel(
    var eventList: MutableList<Event>? = null
)
