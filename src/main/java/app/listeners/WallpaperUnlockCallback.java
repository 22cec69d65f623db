/*
 * Runs when the ad shown to unlock a wallpaper finishes. It records the wallpaper as unlocked in
 * the shared preferences, scrolls the list back to the wallpaper's position and applies it through
 * WallpapersActivity.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import ads2.AdCallback;
import app.calls.SharedPrefsHolder;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

public final class WallpaperUnlockCallback implements AdCallback
{

	public final WallpapersActivity activity;
	public final WallpaperItem theme;

	public final RecyclerView recyclerView;
	public final int position;

	@Override
	public final void onFinished() {
		WallpapersActivity lockIconResId = activity;
		WallpaperItem wallpaper = theme;
		RecyclerView viewHolder = recyclerView;
		int position = this.position;
        Intrinsics.checkNotNullParameter(lockIconResId, "this$0");
        Intrinsics.checkNotNullParameter(wallpaper, "$theme");
        Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");

        // The key is the wallpaper id followed by "_unlocked"; for example, id 7 gives
        // "7_unlocked".
        String str = wallpaper.getId() + "_unlocked";
        SharedPreferences sharedPreferences = SharedPrefsHolder.prefs;
        // prefs must be initialised before this callback runs; otherwise this throws instead of
        // skipping the save.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // apply writes asynchronously, so the flag is visible in memory at once but reaches disk
        // later.
        sharedPreferences.edit().putBoolean(str, true).apply();

        viewHolder.scrollToPosition(position);

        WallpapersActivity.applyWallpaper(lockIconResId, wallpaper);
	}

	public WallpaperUnlockCallback(WallpapersActivity activity, WallpaperItem theme, RecyclerView recyclerView, int position) {
		this.activity = activity;
		this.theme = theme;
		this.recyclerView = recyclerView;
		this.position = position;
	}
}
