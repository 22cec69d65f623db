/*
 * Ends the flow for an interstitial that AdManager.loadInterstitialAd loaded and showed directly.
 * A dismiss and a failure to show both lower AppOpenManager.adShowing, close the loading dialog,
 * advance the rotation index and finish the callback; only a dismiss also records the time under
 * lastDismissTimeKey. No cache entry is touched, since that path never stores the ad.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AppOpenManager;

public class InterstitialShowCallback2 extends FullScreenContentCallback {
    public final AdActivity activity;
    public final AdCallback callback;

    public InterstitialShowCallback2(AdActivity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SharedPreferences prefs = activity.getApplicationContext()
                .getSharedPreferences(AdManager.prefsName, Context.MODE_MULTI_PROCESS);
        prefs.edit().putLong(AdManager.lastDismissTimeKey, System.currentTimeMillis()).apply();

        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();
        try {
            // e.g. index 0 with activityCount 2 becomes 1; a count of 0 throws and leaves the
            // index unchanged.
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        callback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        callback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
