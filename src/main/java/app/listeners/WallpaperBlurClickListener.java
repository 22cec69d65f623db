/*
 * Click handler for the call-theme preview screen. Id 0 does nothing beyond checking the activity,
 * and any other id flips the saved wallpaper-blur flag and redraws the wallpaper.
 */
package app.listeners;

import android.view.View;

import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;

public final class WallpaperBlurClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener runs.
    public final int id;
    public final CallThemePreviewActivity activity;

    public WallpaperBlurClickListener(CallThemePreviewActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                CallThemePreviewActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            }
            default: {
                CallThemePreviewActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The new value is the negation of what isWallpaperBlur reports now, so each click
                // toggles the flag. It is stored under IS_WALLPAPER_BLUR with apply, which writes
                // to disk in the background.
                boolean newState = !DialerUtilsKt.isWallpaperBlur(activity);
                DialerUtilsKt.getContactPrefs(activity, null, 1)
                        .edit()
                        .putBoolean("IS_WALLPAPER_BLUR", newState)
                        .apply();
                // This is called after the preference edit, so the wallpaper is redrawn once the
                // new flag has been set.
                activity.setupWallpaper();
                return;
            }
        }
    }
}
