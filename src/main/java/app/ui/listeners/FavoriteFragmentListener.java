/*
 * Callback contract for being handed a FavoriteFragment once it is ready.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;

public interface FavoriteFragmentListener {
    void onFavoriteFragmentReady(FavoriteFragment favoriteFragment);
}
