package app.ui.listeners

import app.calls.CallUtils
import app.calls.hide
import app.calls.show
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment

/**
 * allowPrompt decides whether a refused permission shows the ask-permission dialog again.
 */
internal class FavoritePermissionHandler(
    private val fragment: FavoriteFragment,
    private val allowPrompt: Boolean
) : (Boolean, Boolean) -> Unit {
    override fun invoke(fromAlwaysAllowDialog: Boolean, fromNeverAllowDialog: Boolean) {
        // Once granted, observers are registered and contacts and calls are loaded before the
        // permission notice is swapped for the favourites list.
        if (fromAlwaysAllowDialog) {
            (fragment.requireActivity().application as MyApp).registerContactObservers()
            fragment.contactViewModel.syncContacts(fragment.requireActivity())
            fragment.callViewModel.fetchCallLog(fragment.requireActivity())
            hide(fragment.binding.llPermissionNeeded)
            show(fragment.binding.llFavorite)
            show(fragment.binding.btnAddFavorite)
        } else if (fromNeverAllowDialog) {
            if (allowPrompt) CallUtils.showAskPermissionDialog(fragment.requireActivity())
        }
    }
}
