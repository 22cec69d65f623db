/*
 * One Runnable type serves two delayed jobs, chosen by kind; target is typed Any and cast only for
 * kind 1, so then it must be a TelecomManager, and any exception from the cancel is swallowed.
 */
package services

import android.telecom.TelecomManager
import calls.CallManager

/**
 * Posted by CallService: kind 1 (a TelecomManager) clears the system missed-call notification once
 * more; kind 0 (the service, a call ended while others remain) refreshes the call state.
 */
class DelayedCallTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> try {
                (target as TelecomManager).cancelMissedCallsNotification()
            } catch (_: Exception) {
            }
            else -> CallManager.updateState()
        }
    }
}
