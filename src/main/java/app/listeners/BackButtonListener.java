/*
 * Calls the callback-settings activity's onBackPressed when the DebouncedClickListener superclass
 * hands a click to onDebouncedClick. The superclass is built with a 750 ms interval.
 */
package app.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity;
import app.click.DebouncedClickListener;

public final class BackButtonListener extends DebouncedClickListener {
    public final CallbackScreenSettingActivity activity;

    public BackButtonListener(CallbackScreenSettingActivity activity) {
        super(750L);
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }
}
