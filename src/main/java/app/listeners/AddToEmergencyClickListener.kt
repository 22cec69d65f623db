/*
 * Handles clicks on the add-to-emergency screen, picking its behaviour from the action code given
 * at construction. Code 0 scrolls the contact list to the top and expands the app bar. Any other
 * code closes the search, hides the keyboard and saves the list, then either leaves the screen or
 * shows an interstitial first.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ads2.AdManager
import app.callback.TaskDispatcher
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity

class AddToEmergencyClickListener(private val activity: AddToEmergencyActivity, private val action: Int) :
    View.OnClickListener {

    // Hides the soft keyboard for this view, ignoring any failure
    private fun View.hideSoftKeyboard(context: Context) {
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
                    binding.rvContacts.scrollToPosition(0)
                    binding.appBarLayout.setExpanded(true, true)
                }
                else -> {
                    binding.imgCloseSearch.performClick()
                    binding.etSearch.hideSoftKeyboard(this)
                    // The adapter's items go to updateContacts before saveContacts is called with
                    // emergencyContacts, so the save runs after the list from the screen has been
                    // handed over.
                    emergencyHelper().updateContacts(adapter.items)
                    emergencyHelper().saveContacts(
                        this,
                        emergencyContacts
                    )
                    // With the flag off, the screen goes back at once. With it on, the activity
                    // and code 13 are handed to TaskDispatcher as the ad call's follow-up instead
                    // of calling onBackPressed here.
                    if (AdManager.adConfig.inter_when_done_emergency) {
                        AdManager.showInterstitialAd(
                            this,
                            AdManager.adConfig.adMob.inter_id_emergency,
                            TaskDispatcher(this, 13)
                        )
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
    }
}
