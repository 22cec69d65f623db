/*
 * Callback for the favorites screen's permission dialog. On an allow it registers the app's
 * contact observers, syncs contacts and fetches the call log through the fragment's view models,
 * then swaps the permission notice for the favorites list and the add button.
 */
package app.ui.listeners

import app.calls.CallUtils
import app.calls.hide
import app.calls.show
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment

internal class FavoritePermissionHandler(
    private val fragment: FavoriteFragment,
    private val allowPrompt: Boolean
) : (Boolean, Boolean) -> Unit {
    override fun invoke(fromAlwaysAllowDialog: Boolean, fromNeverAllowDialog: Boolean) {
        if (fromAlwaysAllowDialog) {
            (fragment.requireActivity().application as MyApp).registerContactObservers()
            fragment.getContactViewModel().syncContacts(fragment.requireActivity())
            fragment.getCallViewModel().fetchCallLog(fragment.requireActivity())
            hide(fragment.getBinding().llPermissionNeeded)
            show(fragment.getBinding().llFavorite)
            show(fragment.getBinding().btnAddFavorite)
        } else if (fromNeverAllowDialog) {
            // The ask-again dialog appears only when the handler was built with allowPrompt true;
            // otherwise a deny does nothing.
            if (allowPrompt) CallUtils.showAskPermissionDialog(fragment.requireActivity())
        }
    }
}
