/*
 * Debounced click listener that triggers the display-settings screen's back handling, so tapping
 * its back control acts like the system back button.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;

public final class BackPressClickListener extends DebouncedClickListener {

    public final DisplayOptionSettingActivity activity;

    public BackPressClickListener(DisplayOptionSettingActivity displayOptionSettingActivity) {
        // Passes 750 to DebouncedClickListener as its debounce interval.
        super(750L);
        this.activity = displayOptionSettingActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }
}
