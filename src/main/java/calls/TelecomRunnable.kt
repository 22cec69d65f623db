/*
 * Runs one TelecomManager action picked by kind. Any exception it throws, such as a
 * SecurityException when the app lacks the needed role or permission, is dropped.
 */
package calls

import android.telecom.TelecomManager

/** Posted by CallService after an unanswered call: kind 0 clears the system missed-call notification. */
class TelecomRunnable(val telecom: TelecomManager, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> try {
                telecom.cancelMissedCallsNotification()
            } catch (_: Exception) {
            }
        }
    }
}
