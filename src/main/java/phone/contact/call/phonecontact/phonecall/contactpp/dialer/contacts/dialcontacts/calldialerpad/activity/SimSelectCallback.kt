package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import calls.CallManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount

/**
 * Handles selection of a SIM account for the current call.
 */
object SimSelectCallback : (SIMAccount) -> Unit {

    /**
     * Selects the provided SIM account for the current call.
     *
     * @param simAccount The selected [SIMAccount] to use for the call.
     */
    override fun invoke(simAccount: SIMAccount) {
        // Does nothing when there is no current call. Passing false means the chosen SIM is not
        // saved as the default.
        CallManager.currentCall()?.phoneAccountSelected(simAccount.accountHandle, false)
    }
}
