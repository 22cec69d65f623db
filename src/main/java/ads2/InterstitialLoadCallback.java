/*
 * Receives the result of an interstitial load. A loaded ad is stored in AdManager.interstitialAd
 * and shown at once, unless another ad is busy, premium is active or an app-open ad is showing.
 * After that, InterstitialShowCallback follows the display and reuses this object's activity and
 * callback. A load failure resets the shared state and reports false.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import plugin.adsdk.service.AppOpenManager;

/**
 * @noinspection NullableProblems
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdActivity activity;
    public final SplashAdListener callback;


    @Override
    public void onAdLoaded(@NonNull InterstitialAd  ad) {
        AdManager.interstitialAd = ad;
        if (AdManager.interstitialLoading || AdManager.premiumActive || AppOpenManager.adShowing) {
            // The ad stays stored in AdManager.interstitialAd for later use.
            return;
        }

        AdManager.interstitialAd.show(activity);
        AppOpenManager.adShowing = true;

        AdManager.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
        AdLoadHelper.onInterstitialDisplayed(ad, activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        AdManager.interstitialLoading = false;
        AdManager.interstitialAd = null;

        AdActivity.dismissLoadingDialog();
        try {
            // Same wrap-around as in the show callbacks; errors from a zero count or a missing
            // config are swallowed, so the listener is still told.
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
        } catch (Exception ignored){
        }
        callback.onSplashReady(false);
    }

    public InterstitialLoadCallback(AdActivity activity, SplashAdListener callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
