/*
 * Turns one click handler into many screen actions, picked by an integer code and run against the
 * object passed in as the target. onClick casts the target to the class its code expects and then
 * works through that object's binding, launchers, view model or dialog. Several cases pass results
 * back through activity result launchers or callback objects instead of returning them, so the
 * outcome appears later in the target. AdManager.adConfig flags decide whether an ad or light
 * system bar icons are shown, and AppOpenManager.adShowing is set just before some launches into
 * other apps' screens.
 */
package app.listeners2

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import app.calls.CallUtils
import app.calls.isSliderStyle
import app.calls.setSystemBarsLightIcons
import app.calls.showBottomSheet
import app.callback.CallbackDispatcher
import app.listeners.DisplayOptionCheckListener
import app.listeners.NumberSeriesTypeChangeHandler
import app.listeners.OptionDialogDismissListener
import app.listeners.SortOptionCheckListener
import search.SearchDialog
import ads2.AdActivity
import ads2.AdManager
import com.google.android.material.radiobutton.MaterialRadioButton
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ConferenceActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.MyBottomSheetFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.NumberSeriesBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickResponseAddEditBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.UnlockThemeBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel
import plugin.adsdk.service.AppOpenManager
import androidx.viewbinding.ViewBindings

/**
 * Click listener whose behaviour is chosen by [type]; [target] is the screen,
 * sheet or view the click belongs to.
 */
class MultiClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Each case casts target without checking its type, so a code paired with the wrong target
     * class throws ClassCastException on the first click.
     */
    override fun onClick(v: View) {
        // Codes 1 to 17 each pick one target class; any other code, such as 0 or 18, falls to the
        // AdActivity branch at the end.
        when (type) {
            1 -> {
                val dialog = target as SearchDialog
                val searchInput = dialog.searchInput
                // If the dialog has no search input, the click does nothing, and clearSearch is
                // not called either.
                if (searchInput != null) {
                    searchInput.text?.clear()
                    dialog.clearSearch()
                }
            }

            2 -> {
                val activity = target as AddToEmergencyActivity
                activity.onBackPressed()
            }

            3 -> {
                val activity = target as AddToFavActivity
                // Clicking the clear icon through performClick runs that icon's own listener, so
                // the search is reset the same way as a tap on the icon.
                activity.getBinding().ivClearSearch.performClick()

                // When the config flag is false, the screen saves and closes at once. When it is
                // true, it saves and then shows an interstitial ad instead of finishing here.
                val useInterAd = AdManager.adConfig.inter_when_done_favorite
                if (!useInterAd) {
                    val searchField = activity.getBinding().etSearch
                    try {
                        // The cast allows null, and the forced unwrap's NullPointerException is
                        // caught with any other failure, so a missing service only leaves the
                        // keyboard open.
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(searchField.getWindowToken(), 0)
                    } catch (_: Exception) {
                    }
                    // Favorites are saved before finish so the selection is stored before the
                    // activity closes.
                    activity.saveFavorites()
                    activity.finish()
                    return
                }

                val searchField = activity.getBinding().etSearch
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.hideSoftInputFromWindow(searchField.getWindowToken(), 0)
                } catch (_: Exception) {
                }
                // Saving comes before the ad, so favorites are kept whatever the ad callback does
                // later.
                activity.saveFavorites()

                // The activity is wrapped with code 19 as the ad's callback, and this branch does
                // not call finish itself.
                val callback = CallbackDispatcher(activity, 19)
                AdManager.showInterstitialAd(
                    activity,
                    AdManager.adConfig.adMob.inter_id_favorite,
                    callback
                )
            }

            4 -> {
                val activity = target as CallbackScreenSettingActivity
                try {
                    // Builds an explicit intent for a vendor permission editor screen, with the
                    // app's package name as the extra that says which app to edit.
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", activity.getPackageName())
                    // The flag is set before launch, while this app is still in front.
                    AppOpenManager.adShowing = true
                    activity.resultLauncher!!.launch(intent, null)
                } catch (_: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught, which covers devices without that
                    // screen, and the user sees a short toast.
                    Toast.makeText(activity, "Settings page not found", Toast.LENGTH_SHORT).show()
                }

                // The dialog is dismissed whether the launch worked or failed.
                val dialog = activity.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            5 -> {
                val current = target as ConferenceActivity
                current.onBackPressed()
            }

            6 -> {
                val activity = target as CropActivity
                // With no cropped bitmap, nothing happens and the screen stays open.
                if (activity.binding.cropImageView.croppedBitmap != null) {
                    val context = activity.applicationContext
                    val croppedBitmap: Bitmap = activity.binding.cropImageView.croppedBitmap
                    var result: Uri? = null
                    try {
                        // The file name comes from the current time in milliseconds, and
                        // createTempFile adds random characters, so two saves in the same
                        // millisecond still get different files in the app's files directory.
                        val tempFile = File.createTempFile(
                            System.currentTimeMillis().toString(),
                            ".jpg",
                            context.getFilesDir()
                        )
                        val out: OutputStream = FileOutputStream(tempFile)
                        // JPEG at quality 90 of 100. The stream is flushed and closed only on
                        // success, because an IOException skips the rest of the try.
                        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.flush()
                        out.close()
                        result = Uri.fromFile(tempFile)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // If writing failed, result is still null and setData(null) sends the result
                    // with no URI.
                    val data = activity.intent.setData(result)
                    // -1 is Activity.RESULT_OK, and it is returned even when result is null.
                    activity.setResult(-1, data)
                    activity.finish()
                }
            }

            7 -> {
                val activity = target as DisplayOptionSettingActivity
                // The sort dialog is inflated with no parent, so the root layout's own layout
                // params are not applied until setContentView.
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_sort_by, null, false)
                // viewId always holds the ID looked up last, so if a lookup returns null the
                // exception names that view. For example, a missing rdoSurname leaves viewId as
                // R.id.rdoSurname.
                var viewId = R.id.btnCancel
                val cancelButton = ViewBindings.findChildViewById(dialogView, R.id.btnCancel) as Button?
                if (cancelButton != null) {
                    viewId = R.id.rdoFirstName
                    val firstNameOption = ViewBindings.findChildViewById(dialogView, R.id.rdoFirstName) as MaterialRadioButton?
                    if (firstNameOption != null) {
                        viewId = R.id.rdoSurname
                        val surnameOption = ViewBindings.findChildViewById(dialogView, R.id.rdoSurname) as MaterialRadioButton?
                        if (surnameOption != null) {
                            // The dialog is only built once all three views have been found. The
                            // root is cast to RelativeLayout, so a different root type throws
                            // ClassCastException.
                            val parentLayout = dialogView as RelativeLayout
                            val dialog = Dialog(activity)
                            dialog.setContentView(parentLayout)
                            dialog.setCancelable(true)
                            val window = dialog.getWindow()
                            // -1 and -2 are MATCH_PARENT and WAKE_CONTENT for the window, giving
                            // full width and height that fits the content.
                            window?.setLayout(-1, -2)
                            dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                            val window2 = dialog.getWindow()
                            // Light system bar icons are applied only when the window exists and
                            // the config flag is on.
                            if (window2 != null && AdManager.adConfig.hide_bottom_nav_main_screen) {
                                setSystemBarsLightIcons(window2, window2.getDecorView())
                            }
                            // A null or FIRST_NAME value checks first name, so the surname radio
                            // is checked only when the LiveData holds SURNAME.
                            val currentSortBy = ContactViewModel.sortByLiveData.value
                            if (currentSortBy == SortBy.SURNAME) {
                                firstNameOption.isChecked = false
                                surnameOption.isChecked = true
                            } else {
                                firstNameOption.isChecked = true
                                surnameOption.isChecked = false
                            }
                            // Listeners are attached after the initial checked states are set, so
                            // setting those states does not fire them.
                            surnameOption.setOnCheckedChangeListener(
                                DisplayOptionCheckListener(activity, dialog, 0)
                            )
                            firstNameOption.setOnCheckedChangeListener(
                                SortOptionCheckListener(activity, dialog, 0)
                            )
                            cancelButton.setOnClickListener(
                                OptionDialogDismissListener(dialog, 0)
                            )
                            dialog.show()
                            return
                        }
                    }
                }
                // This is reached only when a lookup returned null, since the success path returns
                // after dialog.show().
                val missingId = dialogView.getResources().getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            8 -> {
                val activity = target as ImportExportActivity
                // Without the needed permissions, a prompt dialog is shown and no picker opens.
                // The user has to click again after granting them.
                if (!CallUtils.hasPermissions(activity, null)) {
                    CallUtils.showAskPermissionDialog(activity)
                    return
                }
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                // On API 29 (Q) and above the picker asks for text/x-vcard, and below that for
                // text/vcard.
                val mimeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "text/x-vcard" else "text/vcard"
                intent.setType(mimeType)
                // The chooser wraps the GET_CONTENT intent, and the picked file comes back through
                // exportLauncher, which must not be null here.
                activity.exportLauncher!!.launch(
                    Intent.createChooser(intent, "Choose a file"),
                    null
                )
            }

            9 -> {
                val activity = target as LanguageActivity
                activity.onBackPressed()
            }

            10 -> {
                val activity = target as NumberSeriesActivity
                // The sheet gets the activity's preference helper and a change handler tied to the
                // activity, so a chosen series type goes back to NumberSeriesActivity.
                val bottomSheet = NumberSeriesBottomSheet(
                    activity.preferenceHelper,
                    NumberSeriesTypeChangeHandler(activity)
                )
                bottomSheet.setCancelable(true)
                showBottomSheet(bottomSheet, activity.supportFragmentManager)
            }

            11 -> {
                val activity = target as RingtoneActivity
                // Without permission to write system settings, the user is sent to the grant
                // screen and the activity stays open. A ringtone is set only on a later click once
                // canWrite is true.
                if (!Settings.System.canWrite(activity)) {
                    val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                    intent.setData(Uri.parse("package:" + activity.getPackageName()))
                    // The flag is set before leaving for the system settings screen.
                    AppOpenManager.adShowing = true
                    val launcher = activity.ringtonePickerLauncher
                    launcher!!.launch(intent, null)
                    return
                }

                // The adapter's selection wins. currentMedia is used when the adapter is null or
                // has nothing selected.
                val selectedAudio: MediaInfo? = activity.adapter?.selectedMedia ?: activity.currentMedia
                if (selectedAudio != null) {
                    // The URI and title are stored on the activity before setAsRingtone runs, and
                    // updateCurrentRingtoneText is called after it.
                    activity.ringtoneUri = Uri.parse(selectedAudio.uri)
                    activity.ringtoneTitle = selectedAudio.name
                    activity.ringtoneViewModel.setAsRingtone(
                        activity,
                        selectedAudio,
                        activity.contactId
                    )
                    activity.updateCurrentRingtoneText()
                }
                // The activity finishes even when no audio was found, so the click closes the
                // screen either way.
                activity.finish()
            }

            12 -> {
                val activity = target as WallpapersActivity
                val intent = Intent(activity, CallThemePreviewActivity::class.java)
                // These extras tell the preview it is a built-in wallpaper theme started from this
                // screen, with the slider setting read from isSliderStyle.
                intent.putExtra("isCustom", false)
                intent.putExtra("isSliderEnabled", isSliderStyle(activity))
                intent.putExtra("from", "WALLPAPER")
                intent.putExtra("WALLPAPER", "1")
                activity.previewLauncher!!.launch(intent, null)
            }

            13 -> {
                val fragment = target as FavoriteFragment
                // The premium screen is started from the fragment, which must be attached because
                // requireActivity throws otherwise.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), PremiumActivity::class.java)
                )
            }

            14 -> {
                val bottomSheet = target as MyBottomSheetFragment
                // The sheet is dismissed before the rate callback runs, so anything the callback
                // opens is not shown under the closing sheet.
                bottomSheet.dismiss()
                bottomSheet.onRateCallback.invoke()
            }

            15 -> {
                val bottomSheet = target as QuickResponseAddEditBottomSheet
                bottomSheet.dismiss()
            }

            16 -> {
                val bottomSheet = target as SpeedDialAssignBottomSheet
                bottomSheet.dismiss()
            }

            17 -> {
                val bottomSheet = target as UnlockThemeBottomSheet
                // With no network, a toast appears, the sheet stays open and no premium action
                // runs.
                if (!AdManager.isNetworkConnected(bottomSheet.requireActivity())) {
                    Toast.makeText(
                        bottomSheet.requireActivity(),
                        bottomSheet.getString(R.string.please_connect_to_the_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // If onPremiumAction is null, the sheet still closes without running an action.
                bottomSheet.onPremiumAction?.invoke()
                bottomSheet.dismiss()
            }

            else -> {
                // Any code not matched above is treated as an update request, so target must be an
                // AdActivity.
                val activity = target as AdActivity
                activity.startUpdateFlow()
            }
        }
    }
}
