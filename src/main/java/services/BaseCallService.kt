/*
 * The helper is assigned before super.onCreate() runs, and the cast means any subclass other than
 * CallService fails with ClassCastException on creation.
 */
package services

import android.telecom.InCallService
import calls.CallContactHelper
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService

/** The Hilt base of CallService: gives it its CallContactHelper before onCreate. */
abstract class BaseCallService : InCallService() {
    override fun onCreate() {
        (this as CallService).callHelper = CallContactHelper(null)
        super.onCreate()
    }
}
