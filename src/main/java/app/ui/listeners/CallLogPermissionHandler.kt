/*
 * Callback run after a permission dialog closes, taking one flag for the "always allow" outcome
 * and one for the "never allow" outcome. On an allow it gathers the device's SIM accounts that
 * have a non-empty address and places a call to the recent contact's number, either directly or
 * through a SIM picker. It then clears the fragment's search field and hides the keyboard. On a
 * deny it shows a dialog asking for the permission again, and if neither flag is set it does
 * nothing.
 */
package app.ui.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.calls.CallUtils
import app.calls.getSimAccounts
import app.calls.hasDefaultOutgoingAccount
import app.calls.showSimPickerDialog
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount

internal class CallLogPermissionHandler(
    private val callLogFragment: CallLogFragment,
    private val recentContacts: RecentContacts
) :
    (Boolean, Boolean) -> Unit {
    override fun invoke(fromAlwaysAllowDialog: Boolean, fromNeverAllowDialog: Boolean) {
        if (fromAlwaysAllowDialog) {

            // Accounts with an empty address are dropped, so only the rest count toward the choice
            // below; for example, two accounts where one has no address give a count of 1 and a
            // direct call.
            val simACtivity = getSimAccounts(callLogFragment.requireActivity())
            val checkHasSimAccount = ArrayList<SIMAccount>()
            for (item in simACtivity) {
                if (item.address.isNotEmpty()) {
                    checkHasSimAccount.add(item)
                }
            }

            // Let the user pick a SIM when several are usable and none is the default
            if (checkHasSimAccount.size > 1 && !callLogFragment.requireActivity().hasDefaultOutgoingAccount()) {
                // On this path the call is placed only inside the picker's callback.
                callLogFragment.requireActivity().showSimPickerDialog {
                    CallUtils.placeCall(recentContacts.numberOg, callLogFragment.requireActivity(), recentContacts.readableName, null)
                }

            } else {
                CallUtils.placeCall(recentContacts.numberOg, callLogFragment.requireActivity(), recentContacts.readableName, null)
            }

            // The search field is cleared and the keyboard hidden right after the call request,
            // whichever path placed it; any exception thrown here is caught and ignored.
            try {
                callLogFragment.binding.etSearch.text.clear()
                val inputManager = callLogFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    callLogFragment.binding.etSearch.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            } catch (e: Exception) {

            }

        } else if (fromNeverAllowDialog) {
            CallUtils.showAskPermissionDialog(callLogFragment.requireActivity())
        }
    }
}
