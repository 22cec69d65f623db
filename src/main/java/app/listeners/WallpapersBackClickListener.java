/*
 * Back button for the wallpapers screen: it passes 750L to DebouncedClickListener, whose
 * onDebouncedClick then calls the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;

public final class WallpapersBackClickListener extends DebouncedClickListener {
    public final WallpapersActivity activity;

    public WallpapersBackClickListener(WallpapersActivity wallpapersActivity) {
        super(750L);
        this.activity = wallpapersActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }
}
