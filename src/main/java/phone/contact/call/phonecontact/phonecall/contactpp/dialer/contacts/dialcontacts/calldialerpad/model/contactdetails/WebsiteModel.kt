/*
 * Wraps a nullable, mutable list of websites, null by default.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class WebsiteModel(
    var websiteList: MutableList<Website>? = null,
)
