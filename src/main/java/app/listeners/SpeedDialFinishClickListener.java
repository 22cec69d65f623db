/*
 * Debounced click handler that closes the speed-dial screen by calling finish on the activity. It
 * passes 750L to DebouncedClickListener.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity;

public final class SpeedDialFinishClickListener extends DebouncedClickListener {
    public final SpeedDialActivity activity;

    @Override // app.click.DebouncedClickListener
    public void onDebouncedClick(View view) {
        // It calls finish directly, so the activity's back-press handling is bypassed.
        this.activity.finish();
    }

    public SpeedDialFinishClickListener(SpeedDialActivity speedDialActivity) {
        super(750L);
        this.activity = speedDialActivity;
    }
}
