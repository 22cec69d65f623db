/*
 * Forwards a click to the block-list screen's back handling. Clicks pass through a debouncing base
 * class, which is given 750L and calls onDebouncedClick instead of onClick.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ManageBlockListActivity;

public final class BackClickListener extends DebouncedClickListener {
    public final ManageBlockListActivity activity;

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(ManageBlockListActivity activity) {
        super(750L);
        this.activity = activity;
    }
}
