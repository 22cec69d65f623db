package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.telecom.Call
import calls.CallManager
import app.shared.ViewUpdateTask
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact

/**
 * Updates the UI with the call and contact data.
 *
 * @property activity The [CallActivity] instance used to run on the UI thread and update views.
 */
class CallLoadCallback(
    private val call: Call,
    private val activity: CallActivity
) : (CallContact) -> Unit {



    /**
     * Updates the UI with the provided [CallContact] if it matches the current call in [CallManager].
     * Skips the update if the activity is disconnecting.
     *
     * @param contact The [CallContact] containing contact details to display.
     */
    override fun invoke(contact: CallContact) {
        // The contact lookup may finish after the current call has changed. A result for a call
        // that is no longer current is dropped.
        if (call == CallManager.currentCall()) {
            if (!activity.isDisconnecting) {
                // The contact is stored on the calling thread before the view update is posted to
                // the UI thread.
                activity.callContact = contact
                activity.runOnUiThread(
                    ViewUpdateTask(
                        contact,
                        activity,
                        call,
                        5
                    )
                )
            }
        }
    }
}
