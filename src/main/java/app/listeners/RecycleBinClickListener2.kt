/*
 * Handles clicks on the recycle-bin screen, with kind choosing the action: 0 goes back, 1 toggles
 * the overflow popup, 2 asks to restore the selected contacts, 3 asks to empty the bin, and any
 * other value toggles select-all. The popup and the dialogs are built here, and their buttons hand
 * off to RecycleBinClickListener, RecycleBinClickListener3 and DialogDismissClickListener. The
 * popup's select-all entry comes back into this class with kind 4, and the shown popup is kept in
 * activity.popupWindow so that a later click can close it.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.calls.CallUtils
import app.calls.hide
import app.calls.setPopupDim
import app.calls.show
import app.databinding.DialogBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity

class RecycleBinClickListener2(val activity: RecycleBinActivity, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                // Shows the overflow menu, or closes it when already open
                val popupWindow = activity.popupWindow
                if (popupWindow == null || !popupWindow.isShowing) {
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    activity.setPopupDim(false, null, 2)
                    val popupView = inflater.inflate(R.layout.popup_menu_bin, null, false)
                    // missingId always holds the id about to be looked up, so when a lookup
                    // returns null the exception below names that view. For example, if txtSelect
                    // exists but txtSelectAll does not, the message names txtSelectAll.
                    var missingId = R.id.txtSelect
                    val txtSelect = ViewBindings.findChildViewById<TextView>(popupView, R.id.txtSelect)
                    if (txtSelect != null) {
                        missingId = R.id.txtSelectAll
                        val txtSelectAll = ViewBindings.findChildViewById<TextView>(popupView, R.id.txtSelectAll)
                        if (txtSelectAll != null) {
                            val layout = popupView as RelativeLayout
                            // Both sizes are -1 (MATCH_PARENT), so the popup's root fills the
                            // screen and a tap outside the menu entries reaches the layout's own
                            // click listener.
                            activity.popupWindow = PopupWindow(layout, -1, -1)
                            txtSelect.setOnClickListener(RecycleBinClickListener(activity, 3))
                            // The Select entry is hidden while the adapter is already in selection
                            // mode.
                            if (activity.adapter.isSelectionMode) {
                                txtSelect.hide()
                            } else {
                                txtSelect.show()
                            }
                            // The label shows the current state: deselect_all when every item is
                            // selected, select_all otherwise. The else branch below flips that
                            // same state.
                            txtSelectAll.text = activity.getString(
                                if (activity.adapter.isAllSelected()) R.string.deselect_all else R.string.select_all
                            )
                            txtSelectAll.setOnClickListener(RecycleBinClickListener2(activity, 4))
                            layout.setOnClickListener(RecycleBinClickListener(activity, 4))
                            activity.popupWindow!!.animationStyle = R.style.PopupAnimation
                            activity.popupWindow!!.showAsDropDown(activity.binding.imgMore, 0, 0)
                            return
                        }
                    }
                    val resourceName = popupView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                popupWindow.dismiss()
            }
            2 -> {
                // Without the permission that CallUtils.hasPermission checks, the permission is
                // requested and nothing else happens. With the permission but no selected items,
                // the click does nothing.
                if (!CallUtils.hasPermission(activity, null)) {
                    CallUtils.requestPermission(activity)
                } else if (!activity.adapter.selection.selectedItems.isEmpty()) {
                    val dialogView = activity.layoutInflater.inflate(R.layout.dialog_restorecontact_selected, null, false)
                    var missingId = R.id.btnCancel
                    val btnCancel = ViewBindings.findChildViewById<Button>(dialogView, R.id.btnCancel)
                    if (btnCancel != null) {
                        missingId = R.id.btnOk
                        val btnOk = ViewBindings.findChildViewById<Button>(dialogView, R.id.btnOk)
                        if (btnOk != null) {
                            missingId = R.id.txtDesc
                            // txtDesc and txtTitle are only checked for presence, under the same
                            // missing-view rule as the buttons.
                            if (ViewBindings.findChildViewById<TextView>(dialogView, R.id.txtDesc) != null) {
                                missingId = R.id.txtTitle
                                if (ViewBindings.findChildViewById<TextView>(dialogView, R.id.txtTitle) != null) {
                                    val layout = dialogView as RelativeLayout
                                    val dialog = Dialog(activity)
                                    dialog.setContentView(layout)
                                    dialog.setCancelable(true)
                                    // The width is -1 (MATCH_PARENT) and the height -2
                                    // (WRAP_CONTENT), and the window background is made
                                    // transparent, so the layout's own background is what shows.
                                    dialog.window?.setLayout(-1, -2)
                                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                    // OK hands the dialog to RecycleBinClickListener3 with kind 0,
                                    // and Cancel uses DialogDismissClickListener.
                                    btnOk.setOnClickListener(RecycleBinClickListener3(activity, dialog, 0))
                                    btnCancel.setOnClickListener(DialogDismissClickListener(dialog, 1))
                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                    val resourceName = dialogView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
            3 -> {
                // The empty-bin confirmation reuses the generic DialogBinding layout with its own
                // title and text. Its OK button goes to RecycleBinClickListener3 with kind 2.
                val binding = DialogBinding.inflate(activity.layoutInflater)
                binding.title.setText(R.string.bin_empty)
                binding.description.setText(R.string.bin_dialog_empty)
                val dialog = Dialog(activity)
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                dialog.window?.setLayout(-1, -2)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                binding.btnOk.setOnClickListener(RecycleBinClickListener3(activity, dialog, 2))
                binding.btnCancel.setOnClickListener(DialogDismissClickListener(dialog, 3))
                dialog.show()
            }
            else -> {
                // Select all / deselect all from the popup menu
                activity.popupWindow!!.dismiss()
                // If every item is selected, selection mode ends and all items are cleared.
                // Otherwise selection mode starts, every adapter item is selected, and
                // notifyDataSetChanged redraws all rows.
                if (activity.adapter.isAllSelected()) {
                    activity.setSelectionMode(false)
                    activity.adapter.deselectAll()
                } else {
                    activity.setSelectionMode(true)
                    val adapter = activity.adapter
                    adapter.isSelectionMode = true
                    adapter.selection.selectAll2(adapter.items)
                    adapter.notifyDataSetChanged()
                }
                // isAllSelected is read again after the change, so the activity gets the new
                // state, for example true right after select-all.
                activity.updateSelectAllState(activity.adapter.isAllSelected())
            }
        }
    }
}
