/*
 * Full-screen callbacks for an app-open ad shown straight from AppOpenLoadCallback, reaching the
 * manager and splash listener through that holder. Each event updates the shared
 * AppOpenManager.adShowing flag and tells the splash listener whether to continue, and a dismissal
 * can also advance the ad rotation index.
 */
package plugin.adsdk.service;

import ads.SplashCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads2.AdManager;

public class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenLoadCallback holder;

    public AppOpenContentCallback(AppOpenLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.manager.appOpenAd = null;
        AppOpenManager.adShowing = false;
        ((SplashCallback) holder.listener).showSplashIfNeeded(true);

        if(AdManager.adConfig.countAppOpenInterval) {
            int rotation = 1;
            try {
                // Wraps within activityCount: index 2 with count 3 becomes 0; a count of zero
                // throws, and the catch leaves the index unchanged.
                rotation = (1 + AdManager.adRotationIndex) % AdManager.adConfig.activityCount;
                AdManager.adRotationIndex = rotation;
            } catch (Exception err) {}
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.adShowing = false;
        ((SplashCallback) holder.listener).showSplashIfNeeded(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
    }
}
