/*
 * Links a telecom phone account handle to a numeric id, label and address.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

import android.telecom.PhoneAccountHandle

data class SIMAccount(
    val id: Int,
    val accountHandle: PhoneAccountHandle,
    val label: String,
    val address: String
)
