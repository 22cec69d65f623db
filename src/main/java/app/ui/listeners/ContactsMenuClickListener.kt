/*
 * Routes clicks from the contacts screen's menu and popup to ContactsFragment. The action code
 * given at construction, not the clicked view, picks the branch. Most branches read or change
 * state held elsewhere: the fragment's lateinit popupWindow and view binding, and the adapter kept
 * statically in AllContactFragment.adapterContacts, whose selection state the toolbar listener
 * also changes. Codes 0 and 3 lead to the default-dialer request or a permission check, 1 toggles
 * the overflow popup, 2 prepares the delete-selected dialog, 4 and 5 act on popup items, and any
 * other code only dismisses the popup.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads2.AdManager
import app.binding.DeleteSelectedDialogBinding
import app.calls.CallUtils
import app.calls.hide
import app.calls.setSystemBarsLightIcons
import app.listeners.DialogDismissClickListener
import app.listeners.UiTaskRunnable
import app.views.ViewBinder
import ui.clicks.ClickDispatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment

class ContactsMenuClickListener(val fragment: ContactsFragment, val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.requestDefaultDialer(true)
            }
            1 -> {
                // popupWindow is lateinit and may not be created yet
                val isPopupShowing = try {
                    fragment.popupWindow.isShowing
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                if (isPopupShowing) {
                    fragment.popupWindow.dismiss()
                } else {
                    val etSearch = fragment.getBinding().etSearch
                    val activity = fragment.requireActivity()
                    // Hiding the keyboard is best effort: any exception is swallowed, so the popup
                    // still opens.
                    try {
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                    } catch (e: Exception) {
                    }
                    etSearch.clearFocus()
                    // showPopupMenu runs before popupWindow is used, so the dropdown is prepared
                    // first; it is then anchored below imgMore with zero offsets and gravity 0.
                    fragment.showPopupMenu()
                    fragment.getBinding().imgMore.let {
                        fragment.popupWindow.showAsDropDown(it, 0, 0, 0)
                    }
                }
            }
            2 -> {
                if (AllContactFragment.adapterContacts.getSelectedContacts().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_select_contact), Toast.LENGTH_SHORT).show()
                } else {
                    // Both the adapter's selected contacts and its selectionModel must be
                    // non-empty; if only the first has entries, the click does nothing.
                    if (AllContactFragment.adapterContacts.selectionModel.getSelectedItems().isNotEmpty()) {
                        val dialogView = DeleteSelectedDialogBinding.inflate(fragment.requireActivity().layoutInflater)

                        val deleteContactsDialog = Dialog(fragment.requireActivity())
                        deleteContactsDialog.setContentView(dialogView.root)
                        deleteContactsDialog.setCancelable(true)
                        deleteContactsDialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The window gets a transparent background, and light system bar icons
                        // only when the ad config flag hide_bottom_nav_main_screen is set.
                        deleteContactsDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        deleteContactsDialog.window?.let {
                            if (AdManager.adConfig.hide_bottom_nav_main_screen) {
                                it.setSystemBarsLightIcons(it.decorView)
                            }
                        }

                        // OK goes through ClickDispatcher with code 19 and Cancel dismisses via
                        // code 3; the dialog is not shown here but handed to
                        // PermissionDialogHandler below.
                        dialogView.btnOk.setOnClickListener(ClickDispatcher(fragment, deleteContactsDialog, 19))
                        dialogView.btnCancel.setOnClickListener(DialogDismissClickListener(deleteContactsDialog, 3))
                        // Handle permissions
                        val activity = fragment.requireActivity()
                        val permissions = ViewBinder.PERMISSIONS
                        val contactsPermissionResultHandler = PermissionDialogHandler(deleteContactsDialog, fragment)
                        var allGranted = true
                        var showRationale = false
                        // allGranted drops to false for any missing permission, and showRationale
                        // becomes true if any missing one wants a rationale. Example: with two
                        // permissions, the first granted and the second denied with no rationale
                        // due, both end false, so the request below is made.
                        for (permission in permissions) {
                            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                    showRationale = true
                                }
                                allGranted = false
                            }
                        }
                        // The system permission request (request code 201) is made only when
                        // something is missing and no rationale is due.
                        if (!allGranted && !showRationale) {
                            ActivityCompat.requestPermissions(activity, permissions, 201)
                        }
                        // The handler gets both flags in every case, including right after a
                        // request was issued.
                        contactsPermissionResultHandler.onPermissionResult(allGranted, showRationale)
                    }
                }
            }
            3 -> {
                val context = fragment.requireActivity()
                // The permission check runs only when the app is already the default dialer;
                // otherwise the default-dialer request starts instead.
                if (CallUtils.isDefaultDialer(context)) {
                    CallUtils.checkPermissions(fragment.requireActivity(), true, ViewBinder.PERMISSIONS, PermissionResultCallback(fragment))
                } else {
                    fragment.requestDefaultDialer(true)
                }
            }
            4 -> {
                // Tells the view model's helper first, then hides the overflow button and closes
                // the popup.
                fragment.getContactViewModel().menuActions.helper.onOtherOptionSelected()
                val imgMore = fragment.getBinding().imgMore

                imgMore.hide()
                fragment.popupWindow.dismiss()
            }
            5 -> {
                fragment.popupWindow.dismiss()
                val etSearch = fragment.getBinding().etSearch
                // Select all toggles only when the search box is empty. A fully selected list is
                // cleared and selection mode is left; otherwise every contact is selected and all
                // rows are redrawn.
                if (etSearch.text.isEmpty()) {
                    fragment.getBinding().etSearch.text.clear()
                    if (AllContactFragment.adapterContacts.isAllSelected()) {
                        AllContactFragment.adapterContacts.clearSelection()
                        fragment.setSelectionMode(false)
                    } else {
                        fragment.setSelectionMode(true)
                        val contactsAdapter = AllContactFragment.adapterContacts
                        contactsAdapter.selecting = true
                        contactsAdapter.selectionModel.selectAll(contactsAdapter.contacts)
                        contactsAdapter.notifyDataSetChanged()
                    }
                    // The count is updated from the selection state after the toggle.
                    fragment.updateSelectedCount(AllContactFragment.adapterContacts.isAllSelected())
                } else {
                    fragment.getBinding().etSearch.text.clear()
                    // With a query present, the text is cleared and UiTaskRunnable code 4 runs 500
                    // ms later on the main thread, instead of selecting now.
                    Handler(Looper.getMainLooper()).postDelayed(UiTaskRunnable(fragment, 4), 500)
                }
            }
            else -> {
                // Any unlisted code only dismisses the popup.
                fragment.popupWindow.dismiss()
            }
        }
    }
}
