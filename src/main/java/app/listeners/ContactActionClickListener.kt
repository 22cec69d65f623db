/*
 * Handles clicks for several buttons on the add-contact screen, choosing its behavior from the
 * integer action fixed at construction. Each branch changes views through the activity's binding
 * and calls back into the activity's setup and scroll methods, so the listener keeps no state of
 * its own. Codes 0 to 5 are matched explicitly, and any other value, negative ones included, falls
 * through to the address branch.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.calls.CallUtils
import app.calls.formatFullName
import app.calls.hide
import app.calls.fadeIn
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity

class ContactActionClickListener(val activity: AddContactActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // When nothing has focus, a new View is used so that the keyboard call below still
                // has a view whose window token it can read.
                val focused = activity.currentFocus ?: View(activity)
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
                activity.onBackPressed()
            }
            1 -> {
                // The collapsed relation card is swapped for the editable list only while the card
                // is visible, so later taps skip the swap and only rebuild the list and scroll.
                if (activity.binding.cardRelation.isVisible) {
                    activity.binding.cardRelation.hide()
                    activity.binding.rvEditRelation.fadeIn(200L)
                }
                activity.setupRelationList()
                activity.scrollToView(activity.binding.rvEditRelation, R.id.txtNumber)
            }
            2 -> {
                // Unlike the list branches, this one has no visibility check, so repeated taps run
                // the hide and fade again.
                activity.binding.cardWork.hide()
                activity.binding.llWorkInfo.fadeIn(200L)
            }
            3 -> {
                AddContactPermissionHandler(activity).requestWrite(true, false)
            }
            4 -> {
                // Collapse the name fields into a single display name
                val fullName = formatFullName(
                    activity.binding.txtFirstName.text.toString().trim(),
                    activity.binding.txtMiddleName.text.toString().trim(),
                    activity.binding.txtSurname.text.toString().trim()
                ).trim()
                activity.binding.displayName.setText(fullName)
                // This stores the trimmed display name shown in the field.
                activity.lastName = fullName
                activity.binding.cardName.fadeIn(200L)
                activity.binding.llName.hide()
                // Focus is cleared from all three name fields before the keyboard is hidden, so no
                // field keeps the cursor once the name card is shown.
                CallUtils.clearFieldFocus(activity.binding.txtFirstName, activity)
                CallUtils.clearFieldFocus(activity.binding.txtMiddleName, activity)
                CallUtils.clearFieldFocus(activity.binding.txtSurname, activity)
                CallUtils.hideKeyboard(activity)
            }
            5 -> {
                // This uses the same swap as the relation branch, applied to the phone number
                // list.
                if (activity.binding.cardPhone.isVisible) {
                    activity.binding.cardPhone.hide()
                    activity.binding.rvEditNumbers.fadeIn(200L)
                }
                activity.setupNumberList()
                activity.scrollToView(activity.binding.rvEditNumbers, R.id.txtNumber)
            }
            else -> {
                if (activity.binding.cardAddress.isVisible) {
                    activity.binding.cardAddress.hide()
                    activity.binding.rvEditAddress.fadeIn(200L)
                }
                activity.setupAddressList()
                activity.scrollToView(activity.binding.rvEditAddress, R.id.txtStreet)
            }
        }
    }
}
