/*
 * Load callback that stores the loaded app-open ad on the manager and shows it at once on the
 * current activity, unless an interstitial is loading, the user is premium or an ad is already up.
 * A failed load lets the splash listener carry on without an ad.
 */
package plugin.adsdk.service;

import ads2.AdLoadHelper;
import ads2.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.SplashCallback;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager.ResultCallback listener;
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.ResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {

        manager.appOpenAd = ad;
        long loadTime = (new Date()).getTime();

        // The ad stays stored on the manager even when one of these checks stops it from being
        // shown.
        if (AdManager.interstitialLoading || AdManager.premiumActive || AppOpenManager.adShowing) return;

        AppOpenContentCallback callback = new AppOpenContentCallback(this);
        manager.appOpenAd.setFullScreenContentCallback(callback);
        // Set before show so that other paths reading adShowing see the screen as taken right
        // away.
        AppOpenManager.adShowing = true;
        manager.appOpenAd.show(manager.currentActivity.get());
        AdLoadHelper.onAdReady(ad, manager.currentActivity.get());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ((SplashCallback) listener).showSplashIfNeeded(false);
    }
}
