package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService
import calls.CallManager

/**
 * Passes the dialed number on to [CallManager].
 */
object DialedNumberCallback : (String) -> Unit {

    /**
     * Sets the call service to ignore the next state and hands the dialed number to [CallManager].
     *
     * @param number A [String] representing the dialed phone number.
     */
    override fun invoke(number: String) {
        // Set first, so the flag is already in place when CallManager acts on the dialed number.
        CallService.ignoreNextState = true
        CallManager.setDialedNumber(true, number)
    }
}
