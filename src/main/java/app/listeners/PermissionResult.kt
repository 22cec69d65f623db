/*
 * handle is called once per check with both flags. A grant wins, so showRationale matters only
 * when allGranted is false, and both false does nothing.
 */
package app.listeners

import android.content.Intent
import app.calls.CallUtils
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity

/**
 * Outcome of the contacts-permission check of the after-call "add new contact" card: with the
 * permissions, the add-contact screen opens with the call's number; when a rationale is due, the
 * ask-permission dialog shows.
 */
class PermissionResult(private val activity: CallEnd24Activity) {

    fun handle(allGranted: Boolean, showRationale: Boolean) {
        if (allGranted) {
            val intent = Intent(activity, AddContactActivity::class.java)
            intent.putExtra("insertType", "Contact")
            intent.putExtra("from", "callEnd")
            // The number is read when handle runs. If callContact is null, the extra is put as a
            // null String.
            intent.putExtra("number", activity.callContact?.number)
            activity.startActivity(intent)
        } else if (showRationale) {
            CallUtils.showAskPermissionDialog(activity)
        }
    }
}
