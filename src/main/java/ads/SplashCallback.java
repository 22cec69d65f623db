/*
 * Result callback passed to the consent manager's update callbacks and used by showSplashAd.
 * setupAndLoadSplash grants all four Firebase consent types, initializes ads and starts a remote
 * config fetch whose listeners later call showSplashAd. It then loads the saved config and posts
 * SplashTimeoutTask as a fallback. showSplashIfNeeded navigates according to the splash mode,
 * records when the ad was shown, and then loads the general app-open ad.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.EnumMap;
import java.util.Objects;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import ads2.AdManager;

import com.google.gson.Gson;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;

public final class SplashCallback implements AppOpenManager.ResultCallback {
    public final SplashActivityBase activity;

    public SplashCallback(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void setupAndLoadSplash(Boolean showSplash) {
        SplashActivityBase activity = this.activity;
        Objects.requireNonNull(activity);
        // Every consent type is set to GRANTED unconditionally; setConsent below applies this map.
        EnumMap enumMap = new EnumMap(FirebaseAnalytics.ConsentType.class);
        enumMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
        enumMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
        enumMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, FirebaseAnalytics.ConsentStatus.GRANTED);
        enumMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, FirebaseAnalytics.ConsentStatus.GRANTED);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        Objects.requireNonNull(instance);
        Bundle bundle = new Bundle();
        FirebaseAnalytics.ConsentStatus adStorageStatus = (FirebaseAnalytics.ConsentStatus) enumMap.get(FirebaseAnalytics.ConsentType.AD_STORAGE);
        if (adStorageStatus != null) {
            int ordinal = adStorageStatus.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus analyticsStorageStatus = (FirebaseAnalytics.ConsentStatus) enumMap.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE);
        if (analyticsStorageStatus != null) {
            int ordinal2 = analyticsStorageStatus.ordinal();
            if (ordinal2 == 0) {
                bundle.putString("analytics_storage", "granted");
            } else if (ordinal2 == 1) {
                bundle.putString("analytics_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adUserDataStatus = (FirebaseAnalytics.ConsentStatus) enumMap.get(FirebaseAnalytics.ConsentType.AD_USER_DATA);
        if (adUserDataStatus != null) {
            int ordinal3 = adUserDataStatus.ordinal();
            if (ordinal3 == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (ordinal3 == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adPersonalizationStatus = (FirebaseAnalytics.ConsentStatus) enumMap.get(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
        if (adPersonalizationStatus != null) {
            int ordinal4 = adPersonalizationStatus.ordinal();
            if (ordinal4 == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (ordinal4 == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        instance.setConsent(enumMap);
        // The ad SDKs are initialized only after consent has been applied to Analytics.
        activity.initializeAds();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        FirebaseRemoteConfig instance2 = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A one-second minimum interval means almost every splash fetches from the server instead
        // of reusing a recent fetch.
        remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigSettingsBuilder.build();
        instance2.setConfigSettingsAsync(remoteConfigSettings);
        // The complete listener is tied to the activity and is dropped if the activity stops
        // first; the failure listener is not. Both run when the fetch fails.
        instance2.fetchAndActivate().addOnCompleteListener(activity, new RemoteConfigCompleteListener(activity, instance2, defaultSharedPreferences)).addOnFailureListener(new RemoteConfigFailureListener(activity));
        // The saved model is loaded synchronously right after the fetch starts, so the timeout
        // below uses the saved splash_waiting_time. The fetch result replaces adDetails later.
        String string = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString("adDetails_v25", null);
        if (string != null) {
            AdManager.adConfig = AdManager.config = AdManager.adDetails = new Gson().fromJson(string, ListModel.class);
        }
        // The delay is seconds times 1000: a splash_waiting_time of 5 gives 5000 ms, and 0 runs
        // the timeout as soon as the main loop allows.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeoutTask(activity), AdManager.adDetails.splash_waiting_time * 1000);
    }

    @Override
    public void showSplashIfNeeded(Boolean showSplash) {
        SplashActivityBase activity = this.activity;
        Objects.requireNonNull(activity);
        // The Boolean argument is not read, and only the first matching mode navigates. 24-hour
        // mode also saves the ad time and one-time mode marks ads as shown. If no mode matches,
        // nothing launches here and SplashTimeoutTask remains the fallback.
        if (AdManager.adDetails.splashAdEverytime) {
            activity.launchNextIfIdle();
        } else if (AdManager.adDetails.splashAd24Hr && AdManager.isFirstAdOfDay(activity.getApplicationContext())) {
            activity.launchNextIfIdle();
            AdManager.saveLastAdTime(activity.getApplicationContext());
        } else if (AdManager.adDetails.splashAdOneTime && !AdManager.isAdFreeFlagSet(activity.getApplicationContext())) {
            activity.launchNextIfIdle();
            AdManager.markAdsShown(activity.getApplicationContext());
        }
        // Runs whichever branch was taken, loading the general app-open ad with appOpenId.
        AppOpenManager.instance.loadAppOpenAd(AdManager.adDetails.adMob.appOpenId);
    }
}
