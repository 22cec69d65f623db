/*
 * Sends each view click to one of twenty actions, picked by an integer kind, so one listener class
 * can serve snackbars, dialogs, adapters, activities and fragments. The caller pairs a target and
 * an argument whose runtime types must match what the chosen branch casts them to. On click, the
 * branch casts both, does its work (saving preferences, dismissing dialogs, launching external
 * intents, updating adapter selection or exporting contacts) and often closes its owner
 * afterwards. Shared state lives in the passed objects, static adapters and live data, never
 * inside this class.
 */
package ui.clicks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.adapters.AudioSourceAdapter
import app.adapters.CallEndHistoryAdapter
import app.adapters.ContactDetailsAdapter2
import app.adapters.ContactSelectAdapter
import app.adapters.EmergencyContactAdapter
import app.adapters.MessageAdapter
import app.adapters.QuickReplyAdapter
import app.adapters.QuickResponseAdapter
import app.adapters.ReminderAdapter
import app.adapters.RingtoneAdapter
import ads2.AdActivity
import androidx.core.content.edit
import app.calls.getContactPrefs
import app.calls.setCallEndScreenEnabled
import util.StringDecoder as StringCipher
import com.android.billingclient.api.Purchase
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SimpleListItem
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel
import plugin.adsdk.service.AppOpenManager

/**
 * The casts are unchecked, so a target or argument of the wrong type for its kind fails with a
 * ClassCastException only when the view is clicked.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val argument: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * Every branch runs on the thread that delivers the click, which for view listeners is the
     * main thread.
     */
    override fun onClick(v: View) {
        when (kind) {
            // The wrapped listener runs before the snackbar is dismissed, so it still sees the
            // snackbar showing.
            0 -> {
                val snackbar = target as Snackbar
                (argument as View.OnClickListener).onClick(v)
                snackbar.dismiss()
            }
            // Here the order is reversed: the dialog closes first, then the callback runs.
            1 -> {
                val dialog = target as Dialog
                val callBack = argument as () -> Unit
                dialog.dismiss()
                callBack.invoke()
            }
            2 -> {
                val theme = target as String
                val activity = argument as CallThemePreviewActivity

                // Only the exact string "WALLPAPER" selects the wallpaper branch, and any other
                // theme value saves call button settings. Each edit block writes and applies its
                // own change.
                val message = if (theme == "WALLPAPER") {
                    // Save wallpaper settings
                    getContactPrefs(activity).edit { putString("SELECTED_WALLPAPER", activity.wallpaperPath) }
                    getContactPrefs(activity).edit { putBoolean("IS_CUSTOM_WALLPAPER", activity.isCustomWallpaper) }
                    // The URI key is only written for custom wallpapers, so an earlier URI stays
                    // stored when the flag is false and readers must check the flag first.
                    if (activity.isCustomWallpaper) {
                        getContactPrefs(activity).edit { putString("SELECTED_WALLPAPER_URI", activity.customUri) }
                    }
                    activity.getString(R.string.wallpaper_set_succcessfully)
                } else {
                    // Save call button style settings
                    getContactPrefs(activity).edit { putBoolean("IS_SLIDER_STYLE", activity.isSliderEnabled) }
                    getContactPrefs(activity).edit { putString("SELECTED_CALL_BUTTON_STYLE", activity.callButtonThemeId) }
                    activity.getString(R.string.call_button_set_successfully)
                }

                // The toast is created from the activity before finish, so the message still shows
                // after the screen closes.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                activity.finish()
            }
            3 -> {
                val activity = target as CallbackScreenSettingActivity
                val dialog = argument as Dialog
                // The switch is ticked before the setting is persisted, so the screen shows the
                // new state even as the dialog closes.
                activity.binding.switchCallbackScreen.isChecked = true
                activity.setCallEndScreenEnabled(true)
                dialog.dismiss()
            }
            4 -> {
                val activity = target as PremiumActivity
                val purchase = argument as Purchase
                // On the UI thread runOnUiThread runs the block at once, so the success handler
                // fires before the purchase is saved with its expiry.
                activity.runOnUiThread { activity.onPurchaseSuccess() }
                activity.billingManager.savePurchaseWithExpiry(purchase)
            }
            5 -> {
                val activity = target as ViewRecentContactActivity
                val dialog = argument as Dialog
                val model = activity.contactViewModel
                // The contact must be non-null here, or both this line and the lookup below throw
                // a NullPointerException.
                val c = activity.contact!!
                model.exportContacts(activity, arrayListOf(c), false)
                // After the export, the recent-contact rows matched by display name and by
                // original number have their fields set to an empty string.
                activity.contactViewModel.repository.recentContactDao.updateRecentContactFields(activity.contact!!.display_name, "")
                activity.contactViewModel.repository.recentContactDao.updateRecentContact(activity.getOriginalNumber(), "")
                dialog.dismiss()
                activity.finish()
            }
            6 -> {
                val adapter = target as AudioSourceAdapter
                val source = argument as SimpleListItem
                // The adapter handles the chosen source first, then every row is redrawn to
                // reflect the change.
                adapter.onItemClick(source)
                adapter.notifyDataSetChanged()
            }
            7 -> {
                val adapter = target as CallEndHistoryAdapter
                val contact = argument as RecentContacts
                adapter.onItemClickListener(contact)
            }
            8 -> {
                val adapter = target as ReminderAdapter
                val reminder = argument as CallReminders
                adapter.onReminderClick(reminder)
            }
            9 -> {
                val adapter = target as ContactDetailsAdapter2
                val address = argument as Address
                // The adapter's activity must be an AdActivity, since external launches go through
                // its activity launcher.
                val ctx = adapter.activity as AdActivity
                val fullAddress = address.fullAddress
                try {
                    // The address is URI-encoded before being appended to a decoded prefix, so
                    // spaces and commas in it cannot break the URI. The intent is then limited to
                    // one decoded package.
                    val uri = Uri.parse(StringCipher.decrypt(-9095205693776L) + Uri.encode(fullAddress))
                    val intent = Intent(StringCipher.decrypt(-9142450334032L), uri)
                    intent.setPackage(StringCipher.decrypt(-9258414451024L))
                    // The flag is raised just before each external launch so the app-open manager
                    // can tell the app is leaving on purpose.
                    AppOpenManager.launchingExternalIntent = true
                    ctx.activityLauncher.launch(intent, null)
                } catch (e: Exception) {
                    // Launch failures are ignored
                }
            }
            10 -> {
                val adapter = target as ContactDetailsAdapter2
                val email = argument as Email
                val ctx = adapter.activity as AdActivity
                val address = email.email
                try {
                    // The email address goes in as a one-element string array extra, while the
                    // intent data is a fixed decoded URI.
                    val intent = Intent(StringCipher.decrypt(-8820327786832L))
                    intent.data = Uri.parse(StringCipher.decrypt(-8944881838416L))
                    intent.putExtra(StringCipher.decrypt(-8979241576784L), arrayOf(address))
                    AppOpenManager.launchingExternalIntent = true
                    ctx.activityLauncher.launch(intent, null)
                } catch (e: Exception) {
                    // Launch failures are ignored
                }
            }
            11 -> {
                val adapter = target as ContactDetailsAdapter2
                val website = argument as Website
                val ctx = adapter.activity as AdActivity
                val url = website.url
                try {
                    // A decoded prefix is prepended only when the URL starts with neither of two
                    // decoded prefixes. A URL that already starts with either one is used
                    // unchanged.
                    val link = if (!url.startsWith(StringCipher.decrypt(-8592694520144L))
                        && !url.startsWith(StringCipher.decrypt(-8627054258512L))
                    ) StringCipher.decrypt(-8665708964176L) + url else url
                    val intent = Intent(StringCipher.decrypt(-8704363669840L), Uri.parse(link))
                    AppOpenManager.launchingExternalIntent = true
                    ctx.activityLauncher.launch(intent, null)
                } catch (e: Exception) {
                    // Launch failures are ignored
                }
            }
            12 -> {
                val adapter = target as ContactSelectAdapter
                val contact = argument as Contacts
                // The selection is stored and drawn right away, but the callback runs 500 ms later
                // on the main looper.
                adapter.selectedContact = contact
                adapter.notifyDataSetChanged()
                Handler(Looper.getMainLooper()).postDelayed({ adapter.contactSelectCallback(contact) }, 500)
            }
            13 -> {
                val adapter = target as MessageAdapter
                val template = argument as String
                adapter.onMessageClick(template)
            }
            14 -> {
                val adapter = target as EmergencyContactAdapter
                val contact = argument as Contacts
                adapter.onContactSelected(contact)
            }
            15 -> {
                val adapter = target as QuickReplyAdapter
                val quickReply = argument as QuickResponseItem
                adapter.onItemClick(quickReply)
            }
            16 -> {
                val adapter = target as QuickResponseAdapter
                val response = argument as QuickResponseItem
                adapter.onDeleteClick(response)
            }
            17 -> {
                val adapter = target as RingtoneAdapter
                val ringtone = argument as MediaInfo
                adapter.selectedMedia = ringtone
                adapter.onSelected(ringtone, true)
                adapter.notifyDataSetChanged()
            }
            18 -> {
                val sorting = target as Ref.ObjectRef<Sorting>
                val fragment: ContactsFragment = argument as ContactsFragment
                // The toggle sends ASCENDING to DESCENDING and any other value, null included, to
                // ASCENDING.
                sorting.element = if (sorting.element == Sorting.ASCENDING) Sorting.DESCENDING else Sorting.ASCENDING
                getContactPrefs(fragment.requireActivity().applicationContext).edit {
                    // The enum name is stored, for example "DESCENDING" after one toggle from
                    // ascending.
                    putString("sorting_type2", (sorting.element as Sorting).name)
                }
                // The live data must already hold a SortBy value, because a null value fails the
                // cast and throws.
                AllContactFragment.adapterContacts.sortContacts(ContactViewModel.sortByLiveData.value as SortBy)
                fragment.popupWindow.dismiss()
            }
            19 -> {
                val fragment: ContactsFragment = target as ContactsFragment
                val dialog = argument as Dialog
                // Selected contacts are copied into a new list before the selection is cleared, so
                // the export further down still receives them.
                val contacts = ArrayList<Any>()
                contacts.addAll(AllContactFragment.adapterContacts.getSelectedContacts())
                AllContactFragment.adapterContacts.selecting = false
                AllContactFragment.adapterContacts.clearSelection()
                fragment.binding.etSearch.text.clear()
                // Posting an empty message resets the shared toast live data.
                ContactViewModel.toastMessageLiveData.postValue("")
                dialog.dismiss()
                // The export runs last, after the dialog closes, with the flag set to true where
                // the single-contact export above passes false.
                fragment.contactViewModel.exportContacts(fragment.requireActivity(), contacts, true)
            }
            else -> {
                // Any kind outside 0 to 19, negatives included, falls through to saving a custom
                // field from the bottom sheet.
                val dialogRef = target as Ref.ObjectRef<EditText>
                val dialog = argument as EditCustomFieldBottomSheet
                val editText: EditText = dialogRef.element as EditText
                val text = editText.text.trim().toString()
                // Blank or whitespace-only input does nothing and leaves the sheet open. Non-empty
                // text dismisses it even when no save callback is set.
                if (text.isNotEmpty()) {
                    dialog.onSave?.invoke(text)
                    dialog.dismiss()
                }
            }
        }
    }
}
