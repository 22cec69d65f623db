package app.ui.listeners

import app.calls.CallUtils
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment

/** CallUtils.checkPermissions result for the contacts tab's grant button: granted loads the tab, declined asks again. */
class PermissionResultCallback(private val fragment: ContactsFragment) : (Boolean, Boolean) -> Unit {
    override fun invoke(allGranted: Boolean, anyDeclined: Boolean) {
        if (allGranted) {
            fragment.requestDefaultDialer(false)
        } else if (anyDeclined) {
            CallUtils.showAskPermissionDialog(fragment.requireActivity())
        }
    }
}
