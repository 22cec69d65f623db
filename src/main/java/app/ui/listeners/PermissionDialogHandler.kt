/*
 * Reacts to a permission check result for deleting selected contacts by showing either a prepared
 * dialog or a permission prompt.
 */
package app.ui.listeners

import android.app.Dialog
import app.calls.CallUtils
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment

/** After the delete-selected check: with the contact permissions held the confirm dialog shows; a due rationale asks for them. */
class PermissionDialogHandler(private val dialog: Dialog, private val fragment: ContactsFragment) {
    fun onPermissionResult(allGranted: Boolean, showRationale: Boolean) {
        if (allGranted) {
            dialog.show()
        } else if (showRationale) {
            CallUtils.showAskPermissionDialog(fragment.requireActivity())
        }
    }
}
