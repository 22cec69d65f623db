/*
 * Dispatches clicks on SettingsFragment entries by the action code fixed at construction. Most
 * codes open another settings activity; code 0 flips the keypad tone preference and code 2 opens
 * the privacy policy through AdManager. Code 5 opens RingtoneActivity only once the audio or
 * storage permission for the running Android version is held. Until then it sends the user to the
 * system app details page or to the fragment's permissionLauncher.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import ads2.AdActivity
import ads2.AdManager
import app.calls.getContactPrefs
import app.calls.isKeypadToneEnabled
import app.views.ViewBinder
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment

class SettingsClickListener2(val fragment: SettingsFragment, val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val ctx = fragment.requireActivity()
                // Writes the negation of what isKeypadToneEnabled now reports under
                // keypadToneEnable, so each click flips the setting.
                val isV = !fragment.requireActivity().isKeypadToneEnabled()
                ctx.getContactPrefs().edit().putBoolean("keypadToneEnable", isV).apply()
            }
            1 -> {
                val intent = Intent(fragment.requireActivity(), PremiumActivity::class.java)
                fragment.startActivity(intent)
            }
            2 -> {
                val activity = fragment.requireActivity()
                // The host activity must be an AdActivity; the cast throws otherwise.
                AdManager.openPrivacyPolicy(activity as AdActivity)
            }
            3 -> {
                val intent = Intent(fragment.requireActivity(), DisplayOptionSettingActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            4 -> {
                val intent = Intent(fragment.requireActivity(), CallStyleActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            5 -> {
                // Android 13 and later (above API 32) need READ_MEDIA_AUDIO; earlier versions use
                // the storage permissions below. The two version checks exclude each other, so
                // exactly one applies.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    val context = fragment.requireActivity()
                    if (!ViewBinder.hasPermission(context, Manifest.permission.READ_MEDIA_AUDIO)) {

                        // A due rationale means an earlier request was denied, so the user is sent
                        // to this app's system details page, started from the activity with
                        // request code 901; otherwise the launcher asks directly.
                        val r = ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), Manifest.permission.READ_MEDIA_AUDIO)
                        if (r) {

                            val args = Bundle()
                            // The same settings key is passed both inside a nested bundle and as a
                            // direct extra.
                            args.putString(":settings:fragment_args_key", "permission_settings")

                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", context.packageName, null))
                                .putExtra(":settings:fragment_args_key", "permission_settings")
                                .putExtra(":settings:show_fragment_args", args)
                            context.startActivityForResult(intent, 901)
                        } else {
                            fragment.permissionLauncher.launch(
                                arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                            )
                        }
                        // Returning here keeps RingtoneActivity closed until the permission is
                        // held; a later click reaches it.
                        return
                    }
                }
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    val context = fragment.requireActivity()
                    if (!ViewBinder.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        val r = ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        if (r) {

                            val args = Bundle()
                            args.putString(":settings:fragment_args_key", "permission_settings")

                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", context.packageName, null))
                                .putExtra(":settings:fragment_args_key", "permission_settings")
                                .putExtra(":settings:show_fragment_args", args)
                            context.startActivityForResult(intent, 901)
                        } else {
                            // Write and read storage are requested together, though only write
                            // access is checked above.
                            fragment.permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                            )
                        }
                        return
                    }
                }
                // Reached only when the version-specific permission is already held.
                val intent = Intent(fragment.requireActivity(), RingtoneActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
            else -> {
                // Every code not listed, including any above 5, opens QuickResponseActivity.
                val intent = Intent(fragment.requireActivity(), QuickResponseActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
        }

    }
}
