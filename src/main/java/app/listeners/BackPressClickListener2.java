/*
 * Debounced listener for the call-style screen that forwards each accepted click to the activity's
 * back handling, passing 750L to its debouncing superclass as the interval.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity;

public final class BackPressClickListener2 extends DebouncedClickListener {
    public final CallStyleActivity activity;

    @Override
    public void onDebouncedClick(View v) {
        this.activity.onBackPressed();
    }

    public BackPressClickListener2(CallStyleActivity activity) {
        super(750L);
        this.activity = activity;
    }
}
