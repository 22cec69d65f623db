/*
 * Decides, for one wallpaper item, whether a rewarded video ad must be loaded before the item is
 * unlocked. Three cases end at once by calling onComplete on AdResultHandler.DEFAULT: premium
 * users, a load already in progress, and an empty ad unit id; the last two show a toast first.
 * Otherwise it shows a loading dialog, resets AdManager.pendingCallback and starts
 * RewardedAd.load. The load callback gets a WallpaperUnlockCallback built for this item, list and
 * position, together with the same result handler.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads2.AdManager;
import ads2.RewardedAdLoadCallback2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.callback.AdResultHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import kotlin.Unit;

public final class WallpaperDownloadTask extends Lambda implements Function0 {
    public final WallpapersActivity activity;
    public final WallpaperItem item;
    public final int position;
    public final RecyclerView view;

    @Override
    public Object invoke() {
        WallpapersActivity wallpapersActivity = activity;
        // The video ad unit id is read from the shared AdManager config each time this runs.
        String str = AdManager.adConfig.adMob.videoAd;
        AdResultHandler resultHandler = AdResultHandler.DEFAULT;
        WallpaperUnlockCallback unlockCallback =
                new WallpaperUnlockCallback(wallpapersActivity, item, view, position);
        if (AdManager.isPremium(wallpapersActivity.getApplicationContext())) {
            resultHandler.onComplete();
        } else if (AdManager.isAdLoading()) {
            Toast.makeText(wallpapersActivity,
                            R.string.your_internet_is_slow_please_try_again_later, Toast.LENGTH_SHORT)
                    .show();
            resultHandler.onComplete();
        } else {
            // onAdRequested is called before the ad id is checked, so it runs even when the
            // attempt ends with the no-ad toast.
            wallpapersActivity.onAdRequested();
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(wallpapersActivity, R.string.no_ad_available, Toast.LENGTH_SHORT)
                        .show();
                resultHandler.onComplete();
            } else {
                // isAdLoading is read again after onAdRequested; if a load is in progress at that
                // point, the attempt ends with the slow-internet toast instead of a second load.
                if (AdManager.isAdLoading()) {
                    Toast.makeText(wallpapersActivity,
                                    R.string.your_internet_is_slow_please_try_again_later, Toast.LENGTH_SHORT)
                            .show();
                    resultHandler.onComplete();
                } else {
                    AdRequest build = new AdRequest.Builder().build();
                    wallpapersActivity.showAdLoadingDialog();
                    // pendingCallback is reset to false right before each new load is started, so
                    // this request's callback starts from false.
                    AdManager.pendingCallback = false;
                    RewardedAd.load(wallpapersActivity, str, build,
                            new RewardedAdLoadCallback2(wallpapersActivity, unlockCallback, resultHandler));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public WallpaperDownloadTask(WallpapersActivity wallpapersActivity,
                                 WallpaperItem wallpaperItem, RecyclerView recyclerView, int i) {
        super(0);
        activity = wallpapersActivity;
        item = wallpaperItem;
        view = recyclerView;
        position = i;
    }
}
