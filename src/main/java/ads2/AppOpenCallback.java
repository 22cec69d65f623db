/*
 * Tracks a full-screen ad's lifecycle. Showing sets AdManager.interstitialLoading as a busy flag.
 * Dismissal or a failure to show clears the shared AdManager and AppOpenManager flags, closes the
 * loading dialog and advances the rotation index, then reports to the SplashAdListener. Dismissal
 * also records the dismiss time and passes true, while failure passes false.
 */
package ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AppOpenManager;

/** @noinspection NullableProblems*/
public class AppOpenCallback extends FullScreenContentCallback {
    public final AdActivity activity;
    public final SplashAdListener callback;

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdManager.interstitialLoading = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = null;

        // Stores the current epoch milliseconds under lastDismissTimeKey; apply() writes in the
        // background.
        activity.getApplicationContext().getSharedPreferences(AdManager.prefsName, Context.MODE_MULTI_PROCESS).edit().putLong(AdManager.lastDismissTimeKey, System.currentTimeMillis()).apply();
        AppOpenManager.adShowing = false;

        AdActivity.dismissLoadingDialog();
        try {
            // Wraps around, e.g. index 2 with activityCount 3 becomes 0; a zero count or a missing
            // adConfig throws, which leaves the index unchanged and still lets the listener run.
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
        } catch (Exception ignored) {
        }
        callback.onSplashReady(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Unlike dismissal, interstitialAd keeps its value here and no dismiss time is stored.
        AdManager.interstitialLoading = false;
        AppOpenManager.adShowing = false;

        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
        } catch (Exception ignored) {
        }
        callback.onSplashReady(false);
    }

    public AppOpenCallback(AdActivity activity, SplashAdListener callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
