/*
 * A single click listener serves many screens: the kind number picks the action and fixes which
 * type target is cast to. Each branch reads or changes that screen's state, such as adapters, view
 * bindings, preferences and result launchers. Some branches also build dialogs from inflated
 * layouts and attach other listener classes to their controls. The else branch handles every kind
 * outside 0–14.
 */
package app.ui.dialog

import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import ads2.AdManager
import app.calls.BlockPatternStore
import app.calls.CallUtils
import app.calls.getContactPrefs
import app.calls.isCallButtonSwapped
import app.calls.isCallEndScreenEnabled
import app.calls.isDefaultDialer
import app.calls.setCallEndScreenEnabled
import app.calls.setSystemBarsLightIcons
import app.utils.LazyFactory
import app.listeners.DialogDismissClickListener
import app.listeners.DisplayOptionCheckListener
import app.listeners.MultiClickListener
import app.listeners.SortOptionCheckListener
import app.views.ViewBinder
import androidx.viewbinding.ViewBindings
import ui.clicks.ClickDispatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AddBlockedNumberBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.UnlockThemeBottomSheet
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/**
 * target must be the type that kind expects, otherwise the cast in onClick throws
 * ClassCastException.
 */
class DialogClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ActionCallback).onAction()
            1 -> {
                val li = target as ItemLongClickListener
                // Without a password field the click does nothing.
                val et = li.passwordField ?: return
                // The cursor position is saved so it can be restored after the transformation
                // changes. When there is no selection, selectionEnd is -1, and the check below
                // skips the restore.
                val selection = et.selectionEnd
                // This toggles the field: if the text is masked, null shows it plainly, otherwise
                // the password mask is applied.
                et.transformationMethod = if (et.transformationMethod is PasswordTransformationMethod) null
                else PasswordTransformationMethod.getInstance()
                if (selection >= 0) et.setSelection(selection)
                li.togglePasswordVisibility()
            }
            2 -> {
                val cb = target as CallHistoryActivity
                val binding = cb.adapter ?: return
                // Emptying the selection set and redrawing every row clears all selection marks at
                // once; the optional callback then lets the screen react.
                binding.selectedContacts.clear()
                binding.notifyDataSetChanged()
                binding.onDataChanged?.invoke()
            }
            3 -> {
                val cs = target as CallStyleActivity
                // The stored flag is inverted, so a stored false becomes true on this click and
                // false again on the next.
                val swapped = !isCallButtonSwapped(cs)
                getContactPrefs(cs, null, 1).edit()
                    .putBoolean("IS_CALL_BUTTON_SWAP", swapped).apply()
                // The rows are redrawn so the list reflects the new button order.
                cs.adapter?.notifyDataSetChanged()
            }
            4 -> {
                val cs = target as CallbackScreenSettingActivity
                // If the app is not the default dialer, it asks for that role. From API 29 it uses
                // RoleManager; earlier versions send the TelecomManager change-dialer intent with
                // this package name. Failures are swallowed, and control then falls to the line
                // that unchecks the switch.
                if (!isDefaultDialer(cs)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        try { LazyFactory.initialize(cs) } catch (e: Exception) {}
                        cs.resultLauncher.launch(
                            cs.getSystemService(RoleManager::class.java)
                                .createRequestRoleIntent(RoleManager.ROLE_DIALER), null
                        )
                    } else try {
                        val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, cs.getPackageName())
                        try { LazyFactory.initialize(cs) } catch (e: Exception) {}
                        cs.resultLauncher.launch(intent, null)
                    } catch (e: Exception) {}
                } else if (ViewBinder.isInitialized(cs)) {
                    // If the end-of-call screen is on, the switch is kept checked and a
                    // confirmation dialog decides whether to turn it off. If it is off, it is
                    // turned on directly.
                    if (isCallEndScreenEnabled(cs)) {
                        cs.getBinding().switchCallbackScreen.setChecked(true)
                        val dialogView = cs.getLayoutInflater().inflate(R.layout.dialog_after_call_off, null as ViewGroup?, false)
                        // Each required view is looked up in view-binding style and throws with
                        // the resource name if it is missing. txtDesc and txtTitle are only
                        // checked for presence.
                        val btnCancel = ViewBindings.findChildViewById(dialogView, R.id.btnCancel) as Button?
                            ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.btnCancel)))
                        val btnOk = ViewBindings.findChildViewById(dialogView, R.id.btnOk) as Button?
                            ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.btnOk)))
                        (ViewBindings.findChildViewById(dialogView, R.id.txtDesc) as TextView?)
                            ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.txtDesc)))
                        (ViewBindings.findChildViewById(dialogView, R.id.txtTitle) as TextView?)
                            ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.txtTitle)))
                        val rootView = dialogView as RelativeLayout
                        val dialog = Dialog(cs)
                        dialog.setContentView(rootView)
                        // The dialog is not cancellable, so it closes only through the two
                        // buttons.
                        dialog.setCancelable(false)
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        dialog.getWindow()?.setLayout(-1, -2)
                        // A transparent window background lets the layout's own background show.
                        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                        btnOk.setOnClickListener(ClickDispatcher(cs, dialog, 3))
                        btnCancel.setOnClickListener(MultiClickListener(cs, dialog, 0))
                        dialog.show()
                        // Returning here skips the uncheck at the end of this branch, so the
                        // switch stays on while the dialog is open.
                        return
                    } else {
                        // On this path the flag is known to be false, so the call stores true.
                        setCallEndScreenEnabled(cs, !isCallEndScreenEnabled(cs))
                        return
                    }
                } else {
                    cs.showPermissionDialog()
                }
                // This is reached after the default-dialer request or the permission dialog, so
                // the switch shows off until a later state change.
                cs.getBinding().switchCallbackScreen.setChecked(false)
            }
            5 -> {
                val ma = target as ContactSelectionActivity
                // Scrolls the list to the top and expands the app bar with animation, so the
                // header is visible again.
                ma.binding.rvContacts.scrollToPosition(0)
                ma.binding.appBarLayout.setExpanded(true, true)
            }
            6 -> {
                val dsa = target as DisplayOptionSettingActivity
                val dialogView = dsa.getLayoutInflater().inflate(R.layout.dialog_name_format, null as ViewGroup?, false)
                val btnCancel = ViewBindings.findChildViewById(dialogView, R.id.btnCancel) as Button?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.btnCancel)))
                val rdoFirstName = ViewBindings.findChildViewById(dialogView, R.id.rdoFirstName) as MaterialRadioButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.rdoFirstName)))
                val rdoSurname = ViewBindings.findChildViewById(dialogView, R.id.rdoSurname) as MaterialRadioButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.getResources().getResourceName(R.id.rdoSurname)))
                val rootView = dialogView as RelativeLayout
                val dialog = Dialog(dsa)
                dialog.setContentView(rootView)
                dialog.setCancelable(true)
                dialog.getWindow()?.setLayout(-1, -2)
                dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                // When the ad config hides the bottom navigation, the dialog window gets light
                // system bar icons.
                dialog.getWindow()?.let { dialogWindow ->
                    if (AdManager.adConfig.hide_bottom_nav_main_screen) {
                        dialogWindow.setSystemBarsLightIcons(dialogWindow.decorView)
                    }
                }
                // The radio button is preselected from the current name format; any value other
                // than SURNAME, null included, checks first name.
                val displayOption = ContactViewModel.nameFormatLiveData.value
                when (displayOption) {
                    NameFormat.SURNAME -> { rdoFirstName.setChecked(false); rdoSurname.setChecked(true) }
                    else -> { rdoFirstName.setChecked(true); rdoSurname.setChecked(false) }
                }
                // Listeners are attached after the initial setChecked calls, so those calls do not
                // fire them.
                rdoSurname.setOnCheckedChangeListener(SortOptionCheckListener(dsa, dialog, 1))
                rdoFirstName.setOnCheckedChangeListener(DisplayOptionCheckListener(dsa, dialog, 1))
                btnCancel.setOnClickListener(DialogDismissClickListener(dialog, 1))
                dialog.show()
            }
            7 -> {
                val ie = target as ImportExportActivity
                // Without the needed permissions the user is asked first, and no document is
                // created.
                if (!CallUtils.hasPermissions(ie, null)) {
                    CallUtils.showAskPermissionDialog(ie)
                } else {
                    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // The vCard MIME type depends on the API level, and the suggested file
                        // name is fixed. The chosen location returns through importLauncher.
                        type = if (Build.VERSION.SDK_INT >= 29) "text/x-vcard" else "text/vcard"
                        putExtra(Intent.EXTRA_TITLE, "Contact_file.vcf")
                    }
                    ie.importLauncher.launch(intent, null)
                }
            }
            8 -> {
                val ns = target as NumberSeriesActivity
                // Input is trimmed, so blank or whitespace-only text changes nothing.
                val text = ns.binding.etNumberSeries.getText().trim().toString()
                if (text.isNotEmpty()) {
                    // state 1, 2 and 3 choose the starts_with, contains or ends_with set. Any
                    // other state saves nothing, but the field is still cleared and the list
                    // reloaded.
                    when (ns.state) {
                        1 -> {
                            // A new set is built rather than adding to the returned one, because
                            // SharedPreferences does not allow changing the set it returns. Going
                            // through a list and back to a set drops duplicates, so {"140"} plus
                            // "140" stays {"140"}.
                            val stringSet = BlockPatternStore.prefs.getStringSet("starts_with", emptySet())!!
                            BlockPatternStore.prefs.edit()
                                .putStringSet("starts_with", (stringSet.toList() + text).toSet()).apply()
                        }
                        2 -> {
                            val stringSet = BlockPatternStore.prefs.getStringSet("contains", emptySet())!!
                            BlockPatternStore.prefs.edit()
                                .putStringSet("contains", (stringSet.toList() + text).toSet()).apply()
                        }
                        3 -> {
                            val stringSet = BlockPatternStore.prefs.getStringSet("ends_with", emptySet())!!
                            BlockPatternStore.prefs.edit()
                                .putStringSet("ends_with", (stringSet.toList() + text).toSet()).apply()
                        }
                    }
                    // The field is cleared and the keyboard hidden. Keyboard errors are ignored so
                    // they cannot stop the list refresh.
                    ns.binding.etNumberSeries.getText().clear()
                    val numberField: View = ns.binding.etNumberSeries
                    try {
                        val inputMethodManager = ns.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(numberField.windowToken, 0)
                    } catch (e: Exception) {}
                    // The adapter's list is replaced with every stored pattern, then fully
                    // redrawn.
                    ns.adapter?.patterns?.clear()
                    ns.adapter?.patterns?.addAll(BlockPatternStore.getAllBlockPatterns())
                    ns.adapter?.notifyDataSetChanged()
                }
            }
            9 -> {
                (target as QuickResponseActivity).showEditSheet(null)
            }
            10 -> {
                val bsd = target as AddBlockedNumberBottomSheet
                // Opens contact selection; the picked result returns through
                // contactPickerLauncher.
                bsd.contactPickerLauncher.launch(Intent(bsd.requireActivity(), ContactSelectionActivity::class.java), null)
            }
            11 -> {
                val acf = target as AllContactFragment
                val binding = acf.binding
                (binding.rvContacts as RecyclerView).scrollToPosition(0)
                // The app bar belongs to the host activity, so it is looked up there rather than
                // in the fragment's binding.
                acf.requireActivity().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, true)
            }
            12 -> {
                val clf = target as CallLogFragment
                // Reloads the call log, passing true.
                clf.fetchCallLogs(true)
            }
            13 -> {
                (target as EditCustomFieldBottomSheet).dismiss()
            }
            14 -> {
                val sheet = target as SpeedDialAssignBottomSheet
                // The assign callback runs before the sheet is dismissed.
                sheet.onAssign.invoke()
                sheet.dismiss()
            }
            else -> {
                val s = target as UnlockThemeBottomSheet
                // When offline, a toast is shown and the sheet stays open. When online, the
                // optional watch-ad callback runs and the sheet closes.
                if (!AdManager.isNetworkConnected(s.requireActivity())) {
                    Toast.makeText(s.requireActivity(), s.getString(R.string.please_connect_to_the_internet), Toast.LENGTH_SHORT).show()
                } else {
                    s.onWatchAd?.invoke()
                    s.dismiss()
                }
            }
        }
    }
}
