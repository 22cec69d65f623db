/*
 * Maps the Telecom route constants to enum values, and maps raw route ints back to the matching
 * value.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums

import android.telecom.CallAudioState

/** The audio routes of CallAudioState, as the in-call screens name them. */
enum class AudioRoute(val route: Int) {
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    /**
     * CallAudioState defines this route as the earpiece and wired-headset bits combined. Because
     * fromRoute compares for exact equality, only that combined value maps here.
     */
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE),
    SPEAKER(CallAudioState.ROUTE_SPEAKER);

    companion object {
        @JvmStatic
        fun fromRoute(route: Int?): AudioRoute? = entries.firstOrNull { it.route == route }
    }
}
