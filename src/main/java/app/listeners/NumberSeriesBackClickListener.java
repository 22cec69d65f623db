/*
 * Back-button click handler for the number-series screen. It hands the click to the activity's
 * onBackPressed. Clicks go through DebouncedClickListener, which is given an interval of 750L.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;

public final class NumberSeriesBackClickListener extends DebouncedClickListener {
    public final NumberSeriesActivity activity;

    public NumberSeriesBackClickListener(NumberSeriesActivity numberSeriesActivity) {
        super(750L);
        this.activity = numberSeriesActivity;
    }

    @Override // app.click.DebouncedClickListener
    public void onDebouncedClick(View view) {
        // It goes through onBackPressed rather than finish, so any back handling that the activity
        // defines still runs.
        this.activity.onBackPressed();
    }
}
