/*
 * Handles clicks on the settings screen according to the action number the listener was built
 * with. Action 0 opens a share chooser and 1 opens the rating flow. Action 2 opens the emergency
 * contact screen, possibly after an interstitial ad. Actions 3 to 5 open the wallpaper,
 * import/export and speed-dial screens, and any other value opens the system sound settings. Both
 * flows that launch through a result launcher first set AppOpenManager.adShowing to true.
 */
package app.ui.listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment
import plugin.adsdk.service.AppOpenManager
import ads2.AdActivity
import ads2.AdManager
import util.StringDecoder

class SettingsClickListener(val fragment: SettingsFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The host activity must be an AdActivity; this cast sits outside the try block,
                // so a mismatch throws.
                val activity = fragment.requireActivity() as AdActivity
                val premiumActive = AdManager.premiumActive
                // Any failure while building or launching the share is swallowed, so the click
                // then has no visible effect.
                try {
                    // The intent action, MIME type, extra keys, message pieces and chooser title
                    // all come from StringDecoder. The message places the app's package name
                    // between two decoded pieces.
                    val shareIntent: Intent = Intent(StringDecoder.decode(-7338564069712L))
                    shareIntent.setType(StringDecoder.decode(-7454528186704L))
                    shareIntent.putExtra(StringDecoder.decode(-7501772826960L), activity.getString(
                        R.string.app_name))
                    val shareMessage: String =
                        "${StringDecoder.decode(-7626326878544L)}${activity.getPackageName()}${StringDecoder.decode(-7957039360336L)}"
                    shareIntent.putExtra(StringDecoder.decode(-7965629294928L), shareMessage)
                    // The flag is raised before the chooser launches, and nothing in this class
                    // resets it.
                    AppOpenManager.adShowing = true
                    activity.activityLauncher.launch(Intent.createChooser(shareIntent,
                        StringDecoder.decode(-8077298444624L)), null)
                } catch (e: Exception) {
                }
            }

            1 -> {
                val activity = fragment.requireActivity() as AdActivity
                AdManager.openRateApp(activity)
            }

            2 -> {
                val context = fragment
                // When the config enables an interstitial on open, no activity is started here.
                // Instead the fragment and action 2 are wrapped in SettingsClickListener3 and
                // passed to showInterstitialAd.
                if (AdManager.adConfig.settingInterOnOpen) {
                    AdManager.showInterstitialAd(context.requireActivity() as AdActivity,
                        AdManager.adConfig.adMob.settingInterAd,
                        SettingsClickListener3(context, 2))
                } else {
                    val i = Intent(context.requireActivity(),
                        EmergencyContactActivity::class.java)
                    context.requireActivity().startActivity(i)
                }
            }

            // Actions 3, 4 and 5 start their screens directly, with no ad check and no launcher.
            3 -> {
                val context = fragment
                val i1 = Intent(context.requireActivity(),
                    WallpapersActivity::class.java)
                context.requireActivity().startActivity(i1)
            }

            4 -> {
                val context = fragment
                val i2 = Intent(context.requireActivity(),
                    ImportExportActivity::class.java)
                context.requireActivity().startActivity(i2)
            }

            5 -> {
                val context = fragment
                val i3 = Intent(context.requireActivity(),
                    SpeedDialActivity::class.java)
                context.requireActivity().startActivity(i3)
            }

            else -> {
                val context = fragment
                val soundIntent = Intent(Settings.ACTION_SOUND_SETTINGS)
                // resolveActivity returns null when no installed app handles the sound settings
                // action. Launching anyway would throw ActivityNotFoundException, so a toast is
                // shown instead.
                if (soundIntent.resolveActivity(context.requireActivity()
                        .getPackageManager()) != null
                ) {
                    AppOpenManager.adShowing = true
                    // Launches through the fragment's settingsLauncher rather than the activity's
                    // launcher used for sharing.
                    context.settingsLauncher.launch(soundIntent, null)
                } else {
                    Toast.makeText(context.requireActivity(),
                        "Unable to open sound settings.",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
