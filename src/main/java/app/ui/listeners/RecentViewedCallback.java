/*
 * Declares a callback that receives a RecentViewedFragment through onRecentViewed.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentViewedFragment;

public interface RecentViewedCallback {
    void onRecentViewed(RecentViewedFragment fragment);
}
