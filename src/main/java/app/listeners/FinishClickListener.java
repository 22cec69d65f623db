/*
 * Closes the ringtone screen on click by calling finish. Clicks pass through a debouncing base
 * class, which is given 750L and calls onDebouncedClick.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;

public final class FinishClickListener extends DebouncedClickListener {
    public final RingtoneActivity activity;

    public FinishClickListener(RingtoneActivity activity) {
        super(750L);
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.finish();
    }
}
