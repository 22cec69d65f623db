/*
 * Abstract splash screen that decides how to reach the screen from createNextIntent. onCreate
 * takes one of four paths: premium users go straight on, offline starts load the saved config and
 * register a network receiver, reachable starts run consent and then SplashCallback's remote
 * config fetch, and unreachable starts use the saved config. The static showSplashAd, called when
 * the fetch ends, picks an app-open ad, an interstitial or no ad. AdManager.premiumActive is the
 * shared latch: onCreate clears it, launchNextActivity sets it, and the entry points check it, so
 * the next screen starts at most once per splash.
 */
package ads;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import ads2.SplashAdListener;
import ads2.AdActivity;
import ads2.AppOpenCallback;
import ads2.InterstitialLoadCallback;

import ads2.AdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.FirebaseApp;

import consent.ConsentManager;


import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import plugin.adsdk.extras.NetworkReceiver;
import plugin.adsdk.extras.RemoteConfigWorker;
import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.AppOpenContentCallback;
import plugin.adsdk.service.AppOpenLoadCallback;
import plugin.adsdk.service.api.ListModel;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.WorkManager;

public abstract class SplashActivityBase extends AdActivity {
    public static final int FLAG;

    /**
     * Passed to the Mobile Ads request configuration in initializeAds so these device IDs receive
     * test ads.
     */
    public List<String> testDeviceIds = Arrays.asList(
            "39B43AF621D0E4D62EE7F9434598DBA7",
            "5277F25888C8BD357DC24911EDD67BD1",
            "042FA87C59155AFF1E85882DB9953882",
            "7A8C727FBB16D23E78C33F902730E88F",
            "11f335466de64bcda1aa2e281591b9f1",
            "71C5C760C33404ABC6DDE95DCCC6F432",
            "A0000F9826F2DA23BECD30A3AD525C4B",
            "A3236E3FEF41D7B35278CD1BBAA3599D",
            "1790D5B2858FD0E0905AAE347DF615E8",
            "86A3590A1433B7480EBCCEDF97E88228",
            "4A57C5A7F551A9170442413186E96BA0",
            "D69BF67BD0A5BC4DEC9B55345782FBAC",
            "D8C4CCF98AE6BD8E992EA4C17C8FFFBB",
            "4652918BD815C76641EBCA480455B302",
            "A749B6507104B56C8D39DFA65C2757ED",
            "D05B6A71A9855C8E22C920CC6F0B23FF",
            "D05B6A71A9855C8E22C920CC6F0B23FF",
            "1045BEA3AEA885ECF48CE2BD88AEBD22",
            "3AB764C14CC3940F1779C5B600E44395",
            "6D347BD288A166F8EFFE88D324779698",
            "8FB41826A6B339400C9A5B1DFDD15353",
            "9FEFBAC57804697147F24399E3A895EA",
            "1C4C05F1FE3EAB0F880DE73FE608D105",
            "D69BF67BD0A5BC4DEC9B55345782FBAC",
            "D8C4CCF98AE6BD8E992EA4C17C8FFFBB"
    );

    static {
        FLAG = 0;
    }

    public SplashActivityBase(int i) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared first because it is static and may still be true from an earlier splash. Left
        // set, launchNextActivity would return at once and this splash would never move on.
        AdManager.premiumActive = false;
        AppOpenManager.addSkippedActivity(this);
        super.onCreate(savedInstanceState);

        FirebaseApp.initializeApp(this);
        // The in-app update check, once per splash; its result (7588) is handled below.
        startUpdateFlow();

        // Premium users skip consent, ad initialization and the config fetch, but still get the
        // background config worker at the end of this method.
        if (AdManager.isPremiumUser(getApplicationContext())) {
            launchNextActivity();
        }
        else if (!AdManager.isNetworkConnected(this)) {
            // Offline: reuse the model last saved by RemoteConfigCompleteListener; with no saved
            // JSON, AdManager.adDetails is left as it was. Ads are not initialized on this path.
            String jsonString = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                    .getString("adDetails_v25", null);
            if (jsonString != null) {
                AdManager.adConfig = AdManager.config = AdManager.adDetails = new Gson().fromJson(jsonString, ListModel.class);
            }

            // The return skips scheduleConfigWorker; this path relies on the network receiver
            // instead.
            launchNextActivity();
            registerNetworkReceiver();
            return;
        } else {
            // When isInternetReachable is true the consent and remote-config flow runs. When it
            // is false, only the cached config is used.
            if (AdManager.isInternetReachable()) {
                // lazily create the shared consent manager
                ConsentManager.Companion companion = ConsentManager.Companion;
                // Check, lock on the Companion object, then check again, so two racing callers
                // create only one ConsentManager and both use it.
                ConsentManager consentManager = ConsentManager.instance;
                if (consentManager == null) {
                    synchronized (companion) {
                        consentManager = ConsentManager.instance;
                        if (consentManager == null) {
                            consentManager = new ConsentManager(this, null);
                            ConsentManager.instance = consentManager;
                        }
                    }
                }
                // The return skips scheduleConfigWorker here. SplashTimeoutTask, posted by
                // SplashCallback.setupAndLoadSplash, schedules the worker or the network receiver
                // instead.
                SplashCallback callback = new SplashCallback(this);
                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                ConsentRequestParameters params = paramsBuilder.build();
                consentManager.consentInformation.requestConsentInfoUpdate(this, params,
                        consentManager.onUpdated(this, callback), consentManager.onUpdateFailed(callback));
                return;
            } else {

                String jsonString = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString("adDetails_v25", null);
                if (jsonString != null) {
                    AdManager.adConfig = AdManager.config = AdManager.adDetails = new Gson().fromJson(jsonString, ListModel.class);
                }

                // Unlike the offline path, this one initializes the ad SDKs, then launches,
                // registers the receiver and falls through to scheduleConfigWorker.
                initializeAds();
                launchNextActivity();
                registerNetworkReceiver();
            }
        }

        // Reached only from the premium and unreachable branches.
        scheduleConfigWorker();
    }

    /**
     * Enqueues a fresh one-time RemoteConfigWorker that WorkManager holds until a connected
     * network is available. Enqueue is not unique, so each call adds another request.
     */
    public final void scheduleConfigWorker() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RemoteConfigWorker.class);
        requestBuilder.setConstraints(constraints);
        OneTimeWorkRequest configWorkRequest = (OneTimeWorkRequest) requestBuilder.build();
        WorkManager.getInstance(getApplicationContext()).enqueue(configWorkRequest);
    }


    /**
     * Starts Mobile Ads with InitializationListener as its completion callback, starts Audience
     * Network, then applies the test device list to later requests. Called from the unreachable
     * branch of onCreate and from SplashCallback after consent is set.
     */
    public final void initializeAds() {
        MobileAds.initialize(this, InitializationListener.instance);
        AudienceNetworkAds.initialize(this);
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build());
    }

    public abstract Intent createNextIntent();

    /** Shows the ad loading dialog while the splash interstitial loads. */
    public void showAdLoading() {
        createLoadingDialog();
        showLoadingDialog();
    }

    /** After the splash ad: on to the next screen, once. */
    public final void showSplashAd() {
        launchNextIfIdle();
    }

    /**
     * Unboxed by finishSplash, so returning null throws a NullPointerException there.
     */
    public abstract Boolean isFirstLaunch();

    public final void launchNextActivity() {
        // The latch is checked and set before startActivity, so a second caller (timeout, ad
        // callback or update result) returns here instead of starting the next screen again. The
        // splash then finishes 300 ms later on the main looper.
        if (AdManager.premiumActive) return;
        AdManager.premiumActive = true;
        startActivity(createNextIntent());
        new Handler(getMainLooper()).postDelayed(this::finish, 300);
    }

    public final void launchNextIfIdle() {
        if (AdManager.premiumActive) return;
        launchNextActivity();
    }

    /**
     * Registers a new plugin NetworkReceiver for CONNECTIVITY_ACTION on each call. From API 33 the
     * overload with an export flag is used; below that, the two-argument form.
     */
    public final void registerNetworkReceiver() {
        NetworkReceiver networkChangeReceiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(networkChangeReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkChangeReceiver, filter);
        }
    }

    /**
     * True if any mode applies: every time; 24-hour mode and this is the first ad of the day;
     * one-time mode and the ad-free flag is not yet set. Example: only one_time true, with the
     * flag already set, gives false.
     */
    public final boolean shouldShowSplashAd() {
        return AdManager.adDetails.splashAdEverytime ||
                (AdManager.adDetails.splashAd24Hr && AdManager.isFirstAdOfDay(getApplicationContext())) ||
                (AdManager.adDetails.splashAdOneTime && !AdManager.isAdFreeFlagSet(getApplicationContext()));
    }

    public final void finishSplash(Boolean showAppOpen) {
        // Language natives are preloaded only after the first launch. Both calls in showSplashAd
        // pass false, so the app-open load below does not run from them.
        if (!isFirstLaunch()) {
            if (AdManager.adDetails.native_big_language || AdManager.adDetails.native_small_language) {
                AdManager.preloadNativeAd(this, AdManager.adDetails.adMob.languageNativeAd);
            }
        }
        if (showAppOpen) {
            AppOpenManager.instance.loadAppOpenAd(AdManager.adDetails.adMob.appOpenId);
        }
    }

    public static void showSplashAd(SplashActivityBase activity, boolean originalCall) {

        // Nothing happens once the next screen is launched, while an app-open ad is showing or
        // while an interstitial is loading.
        if (AdManager.premiumActive || AppOpenManager.adShowing || AdManager.interstitialLoading)
            return;

        // Premium users get the rotation index reset and no ad. With originalCall true they fall
        // through to launchNextIfIdle at the end; with false, nothing happens.
        if (AdManager.isPremiumUser(activity)) {
            AdManager.adRotationIndex = 0;
            if(!originalCall) return;
        } else if (AdManager.adDetails.splashShowAd) {
            if (AdManager.adDetails.splashShowAppOpen && activity.shouldShowSplashAd()) {
                AppOpenManager appOpenManager = AppOpenManager.instance;
                SplashCallback callback = new SplashCallback(activity);
                String splashAppOpenAd = AdManager.adDetails.adMob.splashAppOpenAd;
                // An empty app-open unit ID skips the ad and goes straight to
                // SplashCallback.showSplashIfNeeded, which navigates according to the splash mode.
                if (TextUtils.isEmpty(splashAppOpenAd)) {
                    callback.showSplashIfNeeded(Boolean.FALSE);
                } else if (!AdManager.interstitialLoading && !AdManager.premiumActive && !AppOpenManager.adShowing) {
                    AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(appOpenManager, callback);
                    // A cached app-open ad is shown at once on AppOpenManager's current activity,
                    // with adShowing set first so later calls stop at the guard. Otherwise a new
                    // ad is loaded with the splash unit ID and the load callback takes over.
                    if (appOpenManager.appOpenAd != null && !AdManager.premiumActive) {
                        AppOpenContentCallback contentCallback = new AppOpenContentCallback(loadCallback);
                        if (!AppOpenManager.adShowing) {
                            appOpenManager.appOpenAd.setFullScreenContentCallback(contentCallback);
                            AppOpenManager.adShowing = true;
                            appOpenManager.appOpenAd.show(appOpenManager.currentActivity.get());
                        }
                    } else {
                        AdRequest request = new AdRequest.Builder().build();
                        AppOpenAd.load(appOpenManager.currentActivity.get(), splashAppOpenAd, request, loadCallback);
                    }
                }
                // finishSplash runs right after the show or load starts, not when the ad closes.
                // Returning here leaves navigation to the ad callbacks or SplashTimeoutTask.
                activity.finishSplash(false);
                return;
            } else if (AdManager.adDetails.splashShowInter && activity.shouldShowSplashAd()) {
                SplashAdListener listener = new SplashAdListener(activity);
                String splashInterAd = AdManager.adDetails.adMob.splashInterAd;
                // The interstitial is skipped if its unit ID is empty or the user is premium,
                // handing straight to SplashAdListener.onSplashReady.
                if (TextUtils.isEmpty(splashInterAd) || AdManager.isPremiumUser(activity.getApplicationContext())) {
                    listener.onSplashReady(Boolean.FALSE);
                } else if (!AdManager.interstitialLoading && !AdManager.premiumActive && !AppOpenManager.adShowing) {
                    AdRequest request = new AdRequest.Builder().build();
                    // The loading dialog is shown before either path. A preloaded
                    // AdManager.interstitialAd is shown directly; otherwise one is loaded with the
                    // splash unit ID.
                    activity.showAdLoading();
                    InterstitialAd interstitialAd = AdManager.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                        AppOpenManager.adShowing = true;
                        AdManager.interstitialAd.setFullScreenContentCallback(new AppOpenCallback(activity, listener));
                    } else {
                        InterstitialAd.load(activity, splashInterAd, request, new InterstitialLoadCallback(activity, listener));
                    }
                }
                activity.finishSplash(false);
                return;
            } else {
                // splashShowAd is on but neither format applies; only originalCall true goes on to
                // launch.
                if(!originalCall) return;
            }
        }
        else {
            AdManager.adRotationIndex = 0;
            if(!originalCall) return;
        }

        // Reached only when originalCall is true, because every branch that could get here with
        // false returns first. Example: a successful fetch for a user with splashShowAd false
        // launches the next screen here.
        activity.launchNextIfIdle();
    }

    /**
     * Code 3256 is ignored. Code 7588 launches the next screen only on RESULT_CANCELED (0) or 1;
     * any other result code, such as RESULT_OK, leaves navigation to the other paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        int FLEXIBLE_UPDATE = 3256;
        if (requestCode == FLEXIBLE_UPDATE) {
            return;
        } else if (requestCode == 7588) {
            if (resultCode == RESULT_CANCELED || resultCode == 1) {
                // The user canceled or denied the update.
                Toast.makeText(this, "update cancelled", Toast.LENGTH_SHORT).show();
                launchNextIfIdle();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Closes every activity in this task's affinity instead of returning to a previous screen.
        finishAffinity();
    }
}
