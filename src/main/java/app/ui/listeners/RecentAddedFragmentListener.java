/*
 * Callback contract for being handed a RecentAddedFragment once it is ready.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentAddedFragment;

public interface RecentAddedFragmentListener {
    void onRecentAddedFragmentReady(RecentAddedFragment recentAddedFragment);
}
