/*
 * Declares a single action that operates on an AllContactFragment instance.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

public interface AllContactAction {
    void apply(AllContactFragment allContactFragment);
}
