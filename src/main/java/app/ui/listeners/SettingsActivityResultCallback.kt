/*
 * Receives results for a settings fragment's activity launcher and does nothing with them,
 * whatever the result code or data.
 */
package app.ui.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment

/** Result of the settings screen's plain activity launcher; the fragment launches nothing through it, so no result needs handling. */
class SettingsActivityResultCallback(private val fragment: SettingsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
