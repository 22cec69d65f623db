/*
 * Holds a contact's job title, company and department as text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails

data class WorkInfoModel(
    var jobTitle: String = "",
    var company: String = "",
    var department: String = "",
) {
    /**
     * Order is title, department, company, and empty parts are skipped: title "Dev" and company
     * "X" give "Dev, X".
     */
    val workInfo get() = listOf(jobTitle, department, company).filter { it.isNotEmpty() }.joinToString(", ")
}
