/*
 * Back button for ThemeSelectionActivity built on DebouncedClickListener with a 750L argument; its
 * onDebouncedClick hook calls the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;

public final class ThemeBackClickListener extends DebouncedClickListener {
    public final ThemeSelectionActivity activity;

    public ThemeBackClickListener(ThemeSelectionActivity activity) {
        super(750L);
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }
}
