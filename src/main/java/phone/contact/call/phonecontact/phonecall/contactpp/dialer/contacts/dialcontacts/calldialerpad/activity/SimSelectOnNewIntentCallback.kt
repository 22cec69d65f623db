package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import calls.CallManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount

/**
 * Handles selection of a SIM account for the current call.
 */
object SimSelectOnNewIntentCallback : (SIMAccount) -> Unit {

    /**
     * Selects the provided SIM account for the current call.
     *
     * @param simAccount The selected [SIMAccount] to use for the call.
     */
    override fun invoke(simAccount: SIMAccount) {
        // Has no effect without a current call. Passing false keeps the chosen SIM from becoming
        // the default account.
        CallManager.currentCall()?.phoneAccountSelected(simAccount.accountHandle, false)
    }
}
