/*
 * Handles clicks on the contacts toolbar for ContactsFragment, switching on the action code given
 * at construction. It shares selection state with the menu listener through the static
 * AllContactFragment.adapterContacts and uses the same lateinit popupWindow toggle. The codes
 * cover the overflow popup behind a permission gate, leaving or entering selection mode, sharing
 * selected contacts, clearing the search box, and a fallback for the more option.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.calls.hide
import app.views.ViewBinder
import sharing.VCardSharer
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

class ContactsToolbarClickListener(val fragment: ContactsFragment, val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = fragment.requireActivity()
                // Without all of ViewBinder's permissions the popup is never opened; only a toast
                // is shown.
                if (!ViewBinder.hasAllPermissions(context)) {
                    val message = fragment.getString(R.string.please_allow_necessary_permission)
                    Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
                    return
                }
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
                    // Keyboard-hiding failures are ignored so the popup still opens; showPopupMenu
                    // runs before popupWindow is anchored under imgMore.
                    try {
                        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                    } catch (e: Exception) {
                    }
                    etSearch.clearFocus()
                    fragment.showPopupMenu()
                    fragment.getBinding().imgMore.let {
                        fragment.popupWindow.showAsDropDown(it, 0, 0, 0)
                    }
                }
            }
            1 -> {
                // Leaving selection mode clears both the selectionModel and the adapter's own
                // selection, then redraws every row; nothing happens when not already selecting.
                if (AllContactFragment.adapterContacts.selecting) {
                    AllContactFragment.adapterContacts.selecting = false
                    AllContactFragment.adapterContacts.selectionModel.clearSelection()
                    AllContactFragment.adapterContacts.clearSelection()
                    fragment.hideKeyboard()
                    AllContactFragment.adapterContacts.notifyDataSetChanged()
                }
            }
            2 -> {
                if (AllContactFragment.adapterContacts.getSelectedContacts().isEmpty()) {
                    Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.please_select_contact), Toast.LENGTH_SHORT).show()
                } else {
                    val ctx = fragment.requireActivity()
                    // The selected list is cast to ArrayList before going to VCardSharer with an
                    // empty third argument.
                    VCardSharer.shareContacts(ctx, AllContactFragment.adapterContacts.getSelectedContacts() as ArrayList<Contacts>, "")
                }
            }
            3 -> {
                fragment.getBinding().etSearch.text.clear()
            }
            4 -> {
                fragment.popupWindow.dismiss()
                // Enters selection mode without selecting any contact, then refreshes the selected
                // count.
                AllContactFragment.adapterContacts.selecting = true
                fragment.setSelectionMode(true)
                fragment.updateSelectedCount(AllContactFragment.adapterContacts.isAllSelected())
            }
            else -> {
                // Any code above 4 reports the more option to the view model's helper, hides the
                // overflow button and closes the popup.
                fragment.getContactViewModel().menuActions.helper.onMoreOptionSelected()
                val imgMore = fragment.getBinding().imgMore
                imgMore.hide()
                fragment.popupWindow.dismiss()
            }
        }
    }
}
