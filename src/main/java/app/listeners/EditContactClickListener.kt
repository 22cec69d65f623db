/*
 * Handles clicks on the contact edit screen, with one listener instance per action chosen by
 * actionId. Codes 0 and 1 swap a collapsed card for its expanded field group. Codes 2 to 4 reveal
 * a list, set it up and scroll it. Code 5 saves through EditContactResultHandler, code 6 hides the
 * keyboard and goes back, and any other code dismisses the popup window.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.calls.fadeIn
import app.calls.hide
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew

class EditContactClickListener(
    private val activity: EditContactActivityNew,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {

            // Back: hide the keyboard, then leave the screen
            6 -> {

                // Falls back to a new View when nothing has focus, so a view is always available
                // for the window token below.
                val currentFocusedView = activity.currentFocus ?: View(activity)
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)

                activity.onBackPressed()

            }
            // Save
            5 -> {
                // Saving is handed entirely to EditContactResultHandler, called with the flags
                // true and false.
                EditContactResultHandler(activity).invoke(true, false)
            }

            // Show the work info fields
            0 -> {
                val viewGone = activity.binding.cardWork

                hide(viewGone)
                fadeIn(activity.binding.llWorkInfo, 200)
            }

            // Show the name fields
            1 -> {
                activity.syncNameFields()

                val viewGone = activity.binding.cardName

                hide(viewGone)
                fadeIn(activity.binding.llName, 200)
            }

            // Add an email row
            2 -> {
                // The card is swapped for the list only while the card is still visible, so later
                // taps skip the swap and only set up and scroll the list.
                if (activity.binding.cardEmail.isVisible) {
                    hide(activity.binding.cardEmail)
                    fadeIn(activity.binding.rvEditEmails, 200)
                }
                activity.setupEmailList()
                // The scroll is delayed and targets R.id.txtNumber, the same id used for the event
                // and relation lists.
                activity.scrollRecyclerDelayed(activity.binding.rvEditEmails, R.id.txtNumber)
            }

            // Add an event row
            3 -> {
                if (activity.binding.cardEvents.isVisible) {
                    hide(activity.binding.cardEvents)
                    fadeIn(activity.binding.rvEditEvents, 200)
                }
                activity.setupEventList()
                activity.scrollRecyclerDelayed(activity.binding.rvEditEvents, R.id.txtNumber)
            }

            // Add a relation row
            4 -> {
                if (activity.binding.cardRelation.isVisible) {
                    hide(activity.binding.cardRelation)
                    fadeIn(activity.binding.rvEditRelation, 200)
                }
                activity.setupRelationList()
                activity.scrollRecyclerDelayed(activity.binding.rvEditRelation, R.id.txtNumber)
            }

            else -> {
                // Any actionId outside 0 to 6 only closes popupWindow.
                activity.popupWindow.dismiss()
            }
        }
    }
}
