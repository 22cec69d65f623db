/*
 * Handles the two buttons of the contact selection screen, chosen by the action code given at
 * construction. Code 0 hides the search keyboard, calls updateSelection and only then finishes the
 * activity, so the update runs while the activity is still alive. Any other code empties the
 * search field.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ads2.AdManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity

class ContactSelectionClickListener(private val activity: ContactSelectionActivity, private val action: Int) :
    View.OnClickListener {

    // Hides the soft keyboard for this view, ignoring any failure
    private fun View.hideSoftKeyboard(context: Context) {
        // Any failure from the service lookup or cast is caught and ignored.
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        } catch (_: Exception) {
        }
    }

    override fun onClick(v: View) {
        with(activity) {
            when (action) {
                0 -> {
                    // The flag is read, but no interstitial is shown before closing
                    if (AdManager.adConfig.inter_when_done_favorite) {
                    }

                    binding.etSearch.hideSoftKeyboard(this)
                    updateSelection()
                    finish()
                }
                else -> binding.etSearch.text.clear()
            }
        }
    }
}
