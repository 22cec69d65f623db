/*
 * Handles two wallpaper-screen clicks, chosen by the kind set at construction. Kind 0 retries
 * loading wallpapers, and any other value opens the system photo picker for images through the
 * activity's galleryLauncher. The retry path checks connectivity first. When online it asks the
 * view model to fetch and swaps the no-internet panel for the progress panel. When offline it only
 * shows a short toast and leaves the views as they were.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import ads2.AdManager;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int kind;
    public final WallpapersActivity activity;

    public WallpaperClickListener(WallpapersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            WallpapersActivity wallpapersActivity = this.activity;
            int ignored = WallpapersActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(wallpapersActivity, "this$0");
            // Connectivity is checked before fetchWallpapers so no request starts while offline;
            // the early return limits the toast below to the offline case.
            if (AdManager.isNetworkConnected(wallpapersActivity)) {
                wallpapersActivity.getViewModel().fetchWallpapers();
                LinearLayout llProgress = wallpapersActivity.getBinding().llProgress;
                Intrinsics.checkNotNullExpressionValue(llProgress, "llProgress");
                // The progress panel is shown and the no-internet panel hidden in the same click,
                // so after an online retry only the progress panel of the two is visible.
                ViewAnimationsKt.show(llProgress);
                LinearLayout llNoInternet = wallpapersActivity.getBinding().llNoInternet;
                Intrinsics.checkNotNullExpressionValue(llNoInternet, "llNoInternet");
                ViewAnimationsKt.hide(llNoInternet);
                return;
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(wallpapersActivity, wallpapersActivity.getString(R.string.please_connect_to_the_internet), 0).show();
        } else {
            WallpapersActivity wallpapersActivity = this.activity;
            int ignored = WallpapersActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(wallpapersActivity, "this$0");
            // ImageOnly limits the picker to images, and the null options argument launches with
            // no extra options.
            wallpapersActivity.galleryLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        }
    }
}
