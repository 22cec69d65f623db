/*
 * Decides when an app-open ad appears as the app returns to the foreground and which ad unit it
 * uses. Activity lifecycle events keep a weak reference to the current activity and start the ad
 * SDKs, and the process ON_START event calls requestAppOpenAd. That either loads and shows an ad
 * on demand, or picks an ad unit from appOpenMode and the screen for showAppOpenAd, which shows a
 * preloaded ad from adCache and loads the next. The static adShowing flag, also written by the
 * callback classes, blocks new requests while an ad is up.
 */
package plugin.adsdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.SplashActivityBase;

import ads2.AdActivity;
import ads2.AdApplication;
import ads2.AdCallback;
import ads2.AdCallbackListener;
import ads2.AdInitListener;
import ads2.AdLoadHelper;
import ads2.AdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import androidx.lifecycle.LifecycleObserver;

import plugin.adsdk.service.api.ListModel;

import util.StringDecoder;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    /**
     * Written by the manager and by the callback classes, so they all share one view of whether an
     * ad is on screen.
     */
    public static boolean adShowing = false;
    public static Application application;
    /**
     * Refreshed on each create, start and resume; null until the first activity is created.
     */
    public WeakReference<Activity> currentActivity;

    public static final HashSet<String> skippedActivities = new HashSet<>();

    public static AppOpenManager instance;
    /**
     * Set before the app opens an outside screen (role request, share, crop, maps), so that coming
     * back shows no app-open ad; the next start clears it.
     */
    public static boolean launchingExternalIntent = false;

    public static void skipNextAd(Activity activity) {
        launchingExternalIntent = true;
    }
    /**
     * application is static, so this sees a value set by an earlier manager; in that case the
     * object in the static instance field is removed from both lifecycle sources before this one
     * registers.
     */
    public AppOpenManager(Application application) {
        if (this.application != null) {
            try{
                this.application.unregisterActivityLifecycleCallbacks(instance);
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(instance);
            }
            catch (Exception ignored){}
        }

        this.application = application;

        try{
            this.application.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
        catch (Exception ignored){}
    }

    /**
     * If an ad is showing, none is cached or the activity is skipped, this starts a load for later
     * and reports false; otherwise the ad's events clear its cache entry, reset adShowing and
     * report the result, and a dismissal also loads the next ad.
     */
    public final void showAppOpenAd(final ShowCallback callback, final String adId) {

        if (currentActivity == null || currentActivity.get() == null ) {
            return;
        }

        if ((currentActivity.get().getLocalClassName().contains("CallEnd24Activity")) || currentActivity.get().getLocalClassName().contains("CallEndActivity")) {
            return;
        }
        boolean skip = skippedActivities.contains(currentActivity.get().getComponentName().toString());
        AppOpenAd ad = adCache.get(adId);
        if (adShowing || ad == null || skip) {
            loadAppOpenAd(adId); // preemptively load for next time
            ((AdCallbackListener) callback).onResult(false);
            return;
        }

        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the entry first lets loadAppOpenAd, which skips ids that already hold
                // an ad, fetch a replacement.
                adCache.put(adId, null);
                adShowing = false;
                loadAppOpenAd(adId);
                if (callback != null) ((AdCallbackListener) callback).onResult(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError err) {
                adCache.put(adId, null);
                adShowing = false;
                if (callback != null) ((AdCallbackListener) callback).onResult(false);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adShowing = true;
            }
        });
        // The show runs 200 ms later on the main thread, so call screens are checked again on
        // whatever activity is current then; an exception, such as from a collected activity, is
        // swallowed and the ad stays unshown.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if ((currentActivity.get().getLocalClassName().contains("CallEnd24Activity")) || currentActivity.get().getLocalClassName().contains("CallEndActivity")) {
                        return;
                    }
                    if (currentActivity.get().getLocalClassName().contains("CallActivity")) {
                        return;
                    }
                    ad.show(currentActivity.get());
                } catch (Exception ignored) {
                }
            }
        }, 200L);
    }

    /**
     * Loaded ads keyed by ad unit id; a null value or a missing key both mean none is ready, and
     * entries go back to null once used or failed.
     */
    public static HashMap<String, AppOpenAd> adCache = new HashMap<>();

    /**
     * With onDemandAppOpen it loads a fresh ad and shows it on arrival, behind a loading dialog on
     * AdActivity screens; otherwise it picks an ad unit and shows from the cache. Results go to a
     * new AdCallbackListener.
     */
    public void requestAppOpenAd(AdCallback adCallback) {
        if (currentActivity.get().getComponentName().toString().contains("com.google.android.gms.ads.AdActivity")) {
            return;
        }
        ShowCallback callback = new AdCallbackListener(null);

        if (AdManager.adConfig.onDemandAppOpen) {

            if (skippedActivities.contains(currentActivity.get().getComponentName().toString()) || TextUtils.isEmpty(AdManager.adConfig.adMob.appOpenId) || adShowing) {
                ((AdCallbackListener) callback).onResult(false);
                return;
            }
            AppOpenLoadListener adLoadCallBack = new AppOpenLoadListener(this, callback);


            if (currentActivity.get() instanceof AdActivity) {
                AdActivity ac = (AdActivity) currentActivity.get();
                ac.createLoadingDialog();
                ac.showLoadingDialog();
            }

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(currentActivity.get(), AdManager.adConfig.adMob.appOpenId, request, adLoadCallBack);
            return;
        }

        // On MainActivity, appOpenMode 0 or 4 uses the setting/favorite unit and 1 to 3 the
        // recent/contact/keypad unit; for example mode 2 with that option on and a non-empty id
        // shows it. If the matching unit is off or empty, MainActivity gets no ad; other
        // activities use appOpenId.
        boolean isSettingScreen = currentActivity.get().getLocalClassName().contains("MainActivity") && (appOpenMode == 0 || appOpenMode == 4);
        boolean isRecentContactKeypadScreen = currentActivity.get().getLocalClassName().contains("MainActivity") && (appOpenMode == 1 || appOpenMode == 2 || appOpenMode == 3);
        String adId;

        if (AdManager.adConfig.show_appopen_setting_favorite && !AdManager.adConfig.adMob.appopen_id_setting_favorite.isEmpty() && isSettingScreen) {
            adId = AdManager.adConfig.adMob.appopen_id_setting_favorite;
        } else if (AdManager.adConfig.show_appopen_recent_contact_keypad && !AdManager.adConfig.adMob.appopen_id_recent_contact_keypad.isEmpty() && isRecentContactKeypadScreen) {
            adId = AdManager.adConfig.adMob.appopen_id_recent_contact_keypad;
        } else if (currentActivity.get().getLocalClassName().contains("MainActivity")) {
            return;
        } else {
            adId = AdManager.adConfig.adMob.appOpenId;
        }
        showAppOpenAd(callback, adId);

    }

    public static void addSkippedActivity(Activity activity) {
        if (!activity.getComponentName().toString().isEmpty())
            skippedActivities.add(activity.getComponentName().toString());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = new WeakReference<>(activity);

        try {
            AdApplication application = (AdApplication) activity.getApplication();
            // The first created non-splash activity initializes the Mobile Ads and Audience
            // Network SDKs, and the initialized flag keeps this to once; an application that is
            // not an AdApplication fails the cast and is skipped.
            if (!(activity instanceof SplashActivityBase) && !application.initialized) {
                application.initialized = true;
                MobileAds.initialize(application, new AdInitListener(application));
                AudienceNetworkAds.initialize(application);
            }
        } catch (Exception ignored) {
        }


    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Preloads an ad into adCache for adId. It does nothing without an activity, for an empty id,
     * for premium users or when an ad is already cached; a failed load stores null, so a later
     * call tries again, and any exception is swallowed.
     */
    public void loadAppOpenAd(final String adId) {
        try {
            if (currentActivity == null || currentActivity.get() == null) return;
            if (TextUtils.isEmpty(adId)) {
                return;
            }

            if (AdManager.isPremiumUser(currentActivity.get().getApplicationContext())) return;

            if (adCache.get(adId) != null) {
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback adLoadCallBack = new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdLoaded(AppOpenAd ad) {
                    // Store the loaded ad for this ad unit.

                    adCache.put(adId, ad);

                    new Date().getTime();
                    AdLoadHelper.onAdReady(ad, currentActivity.get());
                }

                public void onAdFailedToLoad(LoadAdError error) {
                    adCache.put(adId, null);
                }
            };

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(currentActivity.get(), adId, request, adLoadCallBack);
        } catch (Exception ignored) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ListModel adConfig = AdManager.adConfig;
        if (launchingExternalIntent) {
            launchingExternalIntent = false;
            return;
        }

        // The last request time in milliseconds is kept in default shared preferences. With
        // adIntervalTimeAppOpen 30 the gap is 30000 ms; a last time of 100000 and now of 125000
        // differ by 25000, so no request is made. The time is saved before requesting, so it
        // counts even if no ad shows.
        if(adConfig.allowAdIntervalAppOpen){
            long now = new Date().getTime();

            SharedPreferences sharedPref = PreferenceManager
                    .getDefaultSharedPreferences(currentActivity.get());
            long last_ad_time = sharedPref.getLong("last_ad_time_app_open",
                    0L);
            long gap = AdManager.adConfig.adIntervalTimeAppOpen * 1000L;
            if ((now - last_ad_time) >= gap) {
                sharedPref.edit()
                        .putLong("last_ad_time_app_open", now)
                        .apply();
                requestAppOpenAd(null);
            }
        }
        else{
            // Outside interval mode, a matching entry in appOpenOptimization turns off the
            // automatic request.
            if (adConfig.appOpenOptimization.contains(StringDecoder.decode(-9842530003280L))) return;
            requestAppOpenAd(null);
        }
    }

    public static int appOpenMode = 1;

    /**
     * Callback classes cast implementations of this to SplashCallback before calling
     * showSplashIfNeeded, so an implementation must be both.
     */
    public interface ResultCallback {
        void setupAndLoadSplash(Boolean showSplash);

        void showSplashIfNeeded(Boolean showSplash);
    }

    /**
     * Implementations are cast to AdCallbackListener before onResult is called, so other types
     * fail with a ClassCastException.
     */
    public interface ShowCallback {
        void onResult(boolean result);
    }
}
