/*
 * Handles the display of an interstitial shown by InterstitialLoadCallback, reaching the activity
 * and SplashAdListener through that loader. Showing marks AdManager.interstitialLoading, which
 * stops onAdLoaded from showing a second ad. Dismissal or failure clears the busy flags, closes
 * the loading dialog and advances the rotation index. It then tells the listener whether the ad
 * was dismissed (true) or failed (false).
 */
package ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AppOpenManager;

/** @noinspection NullableProblems*/
public class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;


    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdManager.interstitialLoading = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = null;

        // Records the dismiss time in epoch milliseconds; only the dismiss path writes it.
        loader.activity.getApplicationContext().getSharedPreferences(AdManager.prefsName, Context.MODE_MULTI_PROCESS).edit().putLong(AdManager.lastDismissTimeKey, System.currentTimeMillis()).apply();

        AppOpenManager.adShowing = false;

        AdActivity.dismissLoadingDialog();
        try {
            // E.g. index 0 with activityCount 2 becomes 1; a zero count throws
            // ArithmeticException, which is swallowed so the listener below is still called.
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
        } catch (Exception ignored){
        }
        loader.callback.onSplashReady(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // interstitialAd keeps its value here, unlike on dismissal.
        AdManager.interstitialLoading = false;
        AppOpenManager.adShowing = false;

        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
        } catch (Exception ignored) {
        }
        loader.callback.onSplashReady(false);
    }

    public InterstitialShowCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }
}
