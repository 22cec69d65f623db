/*
 * Ends the flow for an interstitial shown from the AdManager.interstitialAds cache. A dismiss
 * records the time in the shared preferences file, frees the cache slot, lowers
 * AppOpenManager.adShowing, advances the rotation index and finishes the callback; a failure to
 * show frees the slot and hands the same callback to AdManager.loadInterstitialAd, which loads and
 * shows a fresh ad.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AppOpenManager;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final AdActivity activity;
    public final String adUnitId;
    public final AdCallback callback;

    public InterstitialDismissCallback(AdActivity activity, String adUnitId, AdCallback callback) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SharedPreferences prefs = activity.getApplicationContext()
                .getSharedPreferences(AdManager.prefsName, Context.MODE_MULTI_PROCESS);
        prefs.edit().putLong(AdManager.lastDismissTimeKey, System.currentTimeMillis()).apply();

        // Clears the cached ad so it is never shown twice.
        AdManager.interstitialAds.put(adUnitId, null);
        AppOpenManager.adShowing = false;
        try {
            // Wraps modulo activityCount; a count of 0 throws and is ignored.
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        callback.onFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.interstitialAds.put(adUnitId, null);
        activity.createLoadingDialog();
        // The callback is finished later by InterstitialShowCallback2 or by the load failure
        // branch.
        AdManager.loadInterstitialAd(activity, adUnitId, callback);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
