/*
 * Callback handing a ready KeypadFragment to a listener through onKeypadReady.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;

public interface KeypadCallback {
    void onKeypadReady(KeypadFragment keypadFragment);
}
