/*
 * Holds one target object used in two roles. onSplashReady casts it to SplashActivityBase and
 * decides from config whether to show a splash ad: every time, first of the day, or once until a
 * flag is set. It then preloads an app-open ad. onCanceled casts the target to AdCallback and
 * finishes, so a target of the wrong type throws ClassCastException.
 */
package ads2;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.Objects;

import ads.SplashActivityBase;
import plugin.adsdk.service.AppOpenManager;

public final class SplashAdListener implements OnCanceledListener {

    public final Object target;

    public SplashAdListener(Object target) {
        this.target = target;
    }

    public void onSplashReady(Boolean success) {
        SplashActivityBase activity = (SplashActivityBase) target;
        int flag = SplashActivityBase.FLAG;
        Objects.requireNonNull(activity);
        if (AdManager.adConfig.splashAdEverytime) {
            activity.showSplashAd();
        } else if (AdManager.adConfig.splashAd24Hr && AdManager.isFirstAdOfDay(activity.getApplicationContext())) {
            activity.showSplashAd();
            AdManager.saveLastAdTime(activity.getApplicationContext());
        } else if (AdManager.adConfig.splashAdOneTime) {
            if (!AdManager.isAdFreeFlagSet(activity.getApplicationContext())) {
                activity.showSplashAd();
                AdManager.markAdsShown(activity.getApplicationContext());
            }
        }
        // Runs in every branch, including when no splash ad was shown.
        AppOpenManager manager = AppOpenManager.instance;
        manager.loadAppOpenAd(AdManager.adConfig.adMob.appOpenId);
    }

    @Override
    public void onCanceled() {
        AdCallback callback = (AdCallback) target;
        callback.onFinished();
    }
}
