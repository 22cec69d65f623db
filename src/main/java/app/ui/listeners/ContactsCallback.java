/*
 * Callback handing a ready ContactsFragment to a listener through onContactsReady.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

public interface ContactsCallback {
    void onContactsReady(ContactsFragment contactsFragment);
}
