package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;

/**
 * Callback interface that receives the settings fragment.
 */
public interface SettingsCallback {
    /**
     * Receives the settings fragment.
     * @param settingsFragment The settings fragment
     */
    void onSettingsReady(SettingsFragment settingsFragment);
}
