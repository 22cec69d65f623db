/*
 * Load callback for on-demand app-open ads: a loaded ad is shown immediately on the current
 * activity, with ShowContentCallback handling its screen events, while a failed load closes the
 * loading dialog and reports false to the caller's ShowCallback.
 */
package plugin.adsdk.service;

import ads2.AdActivity;
import ads2.AdCallbackListener;
import ads2.AdLoadHelper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager.ShowCallback listener;
    public final AppOpenManager manager;

    public AppOpenLoadListener(AppOpenManager manager, AppOpenManager.ShowCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ShowContentCallback showCallback = new ShowContentCallback(this);
        ad.setFullScreenContentCallback(showCallback);
        ad.show(manager.currentActivity.get());
        AdLoadHelper.onAdReady(ad, manager.currentActivity.get());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdActivity.dismissLoadingDialog();
        // listener may be null, so a result is only reported when one was given.
        if (listener != null) ((AdCallbackListener) listener).onResult(false);
    }
}
