/*
 * Handles the search back button on the favourites screen through DebouncedClickListener, built
 * with 750. It hides the keyboard twice, first through the input service for etSearch and then
 * with the activity's hideKeyboard, and does both before onBackPressed while the field's window
 * token is still valid.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.click.DebouncedClickListener
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity

class SearchBackClickListener(private val activity: AddToFavActivity) :
    DebouncedClickListener(750) {
    override fun onDebouncedClick(v: View) {
        with(activity) {
            with(getBinding()) {
                try {
                    val imm = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
                } catch (_: Exception) {
                }
                hideKeyboard()
                onBackPressed()
            }
        }
    }
}
