/*
 * Maps a chosen settings entry to the screen it opens. The call-back screen, blocked numbers and
 * language entries start their activities directly. The recycle bin and themes entries first show
 * an interstitial ad when adConfig.settingInterOnOpen is set, passing a listener built from the
 * fragment to the ad call. When that flag is off, they open their activity at once. Any other
 * setting type is ignored.
 */
package app.ui.listeners

import android.content.Intent
import ads2.AdManager
import ads2.AdActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment

internal class SettingsTypeHandler(private val fragment: SettingsFragment) :
    (SettingType) -> Unit {
    override fun invoke(settingType: SettingType) {
        when (settingType) {
            SettingType.CALL_BACK_SCREEN -> {
                val intent = Intent(fragment.requireActivity(),CallbackScreenSettingActivity::class.java)
                 fragment.requireActivity().startActivity(intent)
            }


            SettingType.RECYCLE_BIN -> {
                // With the flag on, this branch does not start RecycleBinActivity itself; a
                // SettingsResultListener wrapping the fragment is passed as the ad's listener, and
                // the cast requires the host activity to be an AdActivity.
                if (AdManager.adConfig.settingInterOnOpen) {
                    AdManager.showInterstitialAd(
                        fragment.requireActivity() as AdActivity,
                        AdManager.adConfig.adMob.settingInterAd,
                        SettingsResultListener<Any?>(fragment)
                    )
                } else {
                    val intent = Intent(fragment.requireActivity(),RecycleBinActivity::class.java)
                    fragment.requireActivity().startActivity(intent)
                }

            }

            SettingType.BLOCKED_NUMBERS -> {
                val intent = Intent(fragment.requireActivity(),BlockedActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }

            SettingType.SELECT_LANGUAGE -> {
                val intent = Intent(fragment.requireActivity(),LanguageActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }

            SettingType.THEMES -> {
                // This uses the same ad gate as the recycle bin, but the listener passed to the ad
                // is a SettingsClickListener3 built with the value 3.
                if (AdManager.adConfig.settingInterOnOpen) {
                    AdManager.showInterstitialAd(
                        fragment.requireActivity() as AdActivity,
                        AdManager.adConfig.adMob.settingInterAd,
                        SettingsClickListener3(fragment,3)
                    )
                } else {
                    val intent = Intent(fragment.requireActivity(),ThemeSelectionActivity::class.java)
                    // Unlike the other branches, this one starts the activity through the fragment
                    // rather than through its activity.
                    fragment.startActivity(intent)
                }
            }

            else -> {}
        }
    }
}
