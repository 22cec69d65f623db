/*
 * Pairs a telecom Call, which may be null, with a Status and an optional display name.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

import android.telecom.Call

data class GsmCall(
    val call: Call?,
    val status: Status,
    val displayName: String?,
) {
    enum class Status {
        CONNECTING,
        DIALING,
        RINGING,
        ACTIVE,
        DISCONNECTED,
        HOLDING,
        UNKNOWN
    }
}
