/*
 * A Kotlin function type, so it can be passed wherever a (CallContact) -> Unit callback is
 * expected.
 */
package calls

import android.telecom.TelecomManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact

/** Receives the contact of an unanswered call and posts the app's missed-call notification. */
class ContactCallback(val notifier: CallNotifier, val telecom: TelecomManager) : (CallContact) -> Unit {
    override fun invoke(contact: CallContact) {
        // cancelMissedCallsNotification throws SecurityException unless the app has the right
        // permission or is the default dialer; it is swallowed so the app's own notification still
        // posts.
        try {
            telecom.cancelMissedCallsNotification()
        } catch (_: Exception) {
        }
        notifier.showMissedCallNotification(contact)
    }
}
