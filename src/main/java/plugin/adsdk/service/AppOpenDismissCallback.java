/*
 * Same full-screen handling as AppOpenContentCallback, but built with the manager and splash
 * listener directly rather than through a load callback. Showing sets the shared adShowing flag,
 * while dismissal or a failed show clears it and tells the listener, which must also be a
 * SplashCallback, whether the splash may proceed.
 */
package plugin.adsdk.service;

import ads.SplashCallback;

import ads2.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenDismissCallback extends FullScreenContentCallback {
    public final AppOpenManager.ResultCallback listener;
    public final AppOpenManager manager;

    public AppOpenDismissCallback(AppOpenManager manager, AppOpenManager.ResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.adShowing = false;
        ((SplashCallback) listener).showSplashIfNeeded(true);

        if(AdManager.adConfig.countAppOpenInterval) {
            int rotation = 1;
            try {
                // Advances the rotation modulo activityCount, so index 4 with count 5 becomes 0; a
                // zero count is swallowed by the catch.
                rotation = (1 + AdManager.adRotationIndex) % AdManager.adConfig.activityCount;
                AdManager.adRotationIndex = rotation;
            } catch (Exception err) {}
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.adShowing = false;
        ((SplashCallback) listener).showSplashIfNeeded(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
    }
}
