/*
 * Declares a single action that operates on a CallLogFragment instance.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public interface CallLogAction {
    void apply(CallLogFragment callLogFragment);
}
