/*
 * A Runnable whose action is picked by an integer kind when it runs; only kind 20 does anything,
 * and unknown kinds do nothing.
 */
package app.tasks

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity

/**
 * Delayed UI step posted by a screen; [kind] picks what runs on [target].
 * 20: the after-call reminder form sets its time wheels to now.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The cast throws ClassCastException if a kind-20 task was built with a target that is
            // not a CallEnd24Activity.
            20 -> (target as CallEnd24Activity).updateReminderViews()
            else -> {}
        }
    }
}
