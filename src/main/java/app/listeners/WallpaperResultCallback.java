/*
 * Activity result callback for WallpapersActivity, with the handling chosen by type. Type 0
 * refreshes the activity's icons on any result, ignoring the result code. Any other type expects
 * an image pick. On success it opens CallThemePreviewActivity through the activity's
 * previewLauncher, passing the picked Uri as text along with the custom and slider flags.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperResultCallback implements ActivityResultCallback {
    public final WallpapersActivity activity;
    public final int type;

    public WallpaperResultCallback(WallpapersActivity wallpapersActivity, int i) {
        this.type = i;
        this.activity = wallpapersActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (type) {
            case 0:
                WallpapersActivity this$0 = this.activity;
                ActivityResult result = (ActivityResult) obj;
                int i = WallpapersActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                this$0.refreshIcons();
                break;
            default:
                WallpapersActivity this$02 = this.activity;
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = WallpapersActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                // -1 is Activity.RESULT_OK, so a cancelled pick returns without launching
                // anything.
                if (result2.getResultCode() == -1) {
                    Intent data = result2.getData();
                    Intent intent = new Intent(this$02, CallThemePreviewActivity.class);
                    intent.putExtra("from", "WALLPAPER");
                    intent.putExtra("isCustom", true);
                    // The slider flag is read from DialerUtilsKt at result time, not when the
                    // picker was opened.
                    intent.putExtra("isSliderEnabled", DialerUtilsKt.isSliderStyle(this$02));
                    // Without a returned Intent or a Uri inside it, the prepared preview intent is
                    // dropped.
                    if (data != null) {
                        Uri data2 = data.getData();
                        if (data2 != null) {
                            intent.putExtra("customUri", data2.toString());
                            // null means no launch options.
                            this$02.previewLauncher.launch(intent, null);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                break;
        }
    }
}
