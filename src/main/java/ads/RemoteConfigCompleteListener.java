/*
 * Handles completion of the remote config fetch started in SplashCallback.setupAndLoadSplash. On
 * success it builds one new ListModel from the activated keys and installs it in AdManager. It
 * then saves the model as JSON under "adDetails_v25" so offline starts can reload it, and calls
 * SplashActivityBase.showSplashAd with originalCall true. A failed task, or an exception thrown
 * while reading or saving, ends in showSplashAd with false instead. A complete listener also runs
 * for failed tasks, so a failed fetch reaches showSplashAd with false twice: here and in
 * RemoteConfigFailureListener.
 */
package ads;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import ads2.AdManager;

import plugin.adsdk.service.api.ListModel;

public class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final SplashActivityBase activity;
    public final FirebaseRemoteConfig config;
    /**
     * Must be the store the splash reads at startup, the default shared preferences passed in by
     * SplashCallback, or the saved JSON is never found.
     */
    public final SharedPreferences preferences;

    public RemoteConfigCompleteListener(SplashActivityBase activity,
                                        FirebaseRemoteConfig config,
                                        SharedPreferences preferences) {
        this.activity = activity;
        this.config = config;
        this.preferences = preferences;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // A successful task includes the case where fetchAndActivate yields false because nothing
        // new was activated; either way the currently active values are read below.
        if (task.isSuccessful()) {
            try {
                // One new object is assigned to all three AdManager fields, so they alias each
                // other, and every write below through adDetails is also seen through adConfig and
                // config. Any ListModel field not set below keeps its constructor default, not the
                // previously saved value.
                AdManager.adConfig = AdManager.config = AdManager.adDetails = new ListModel();

                // For a key missing from both server and in-app defaults, getBoolean returns
                // false, getLong 0 and getString an empty string. An empty ad unit ID later makes
                // showSplashAd take its no-ad path through TextUtils.isEmpty.
                AdManager.adDetails.splashShowAd = config.getBoolean("show_ad");
                AdManager.adDetails.splashShowAppOpen = config.getBoolean("show_app_open");
                AdManager.adDetails.splashShowInter = config.getBoolean("show_inter");
                AdManager.adDetails.splashAd24Hr = config.getBoolean("_24_hr");
                AdManager.adDetails.splashAdOneTime = config.getBoolean("one_time");
                AdManager.adDetails.splashAdEverytime = config.getBoolean("everytime");
                AdManager.adDetails.splashAdCounterWise = config.getBoolean("counter_wise");
                // Kept as long, unlike before_skip_counter and after_skip_counter below, which are
                // narrowed to int.
                AdManager.adDetails.splash_ad_after_skip_counter = config.getLong("splash_ad_after_skip_counter");
                AdManager.adDetails.splash_ad_first_skip_counter = config.getLong("splash_ad_first_skip_counter");
                AdManager.adDetails.adMob.splashAppOpenAd = config.getString("splash_app_open_ad");
                AdManager.adDetails.adMob.splashInterAd = config.getString("splash_interstitial_ad");

                // Set to false whatever the server holds; no remote key is read for it.
                AdManager.adDetails.callendEnable = false;
                AdManager.adDetails.callendShowBanner = config.getBoolean("callend_show_banner");
                AdManager.adDetails.callendShowNative = config.getBoolean("callend_show_native");
                AdManager.adDetails.preload_native_callend_screen = config.getBoolean("preload_native_callend_screen");
                AdManager.adDetails.adMob.callendBannerAd = config.getString("callend_banner_ad");
                AdManager.adDetails.adMob.callendNativeAd = config.getString("callend_native_ad");
                AdManager.adDetails.new_call_end_screen = config.getBoolean("new_call_end_screen");
                AdManager.adDetails.hide_bottom_nav_callend = config.getBoolean("hide_bottom_nav_callend");
                AdManager.adDetails.delay_for_show_callend = config.getLong("delay_for_show_callend");

                AdManager.adDetails.exitScreenEnabled = config.getBoolean("exit_screen_enabled");
                AdManager.adDetails.exitScreenShowNative = config.getBoolean("exit_screen_show_native");
                AdManager.adDetails.adMob.exitScreenNativeAd = config.getString("exit_screen_native_ad");
                AdManager.adDetails.adMob.introInterAd = config.getString("intro_inter_ad");
                AdManager.adDetails.adMob.introNativeAd = config.getString("intro_native_ad");

                AdManager.adDetails.languageShowInterWhenDone = config.getBoolean("language_show_inter_when_done");
                AdManager.adDetails.adMob.languageInterAd = config.getString("language_inter_ad");
                AdManager.adDetails.adMob.languageNativeAd = config.getString("language_native_ad");
                AdManager.adDetails.adMob.languageBannerAd = config.getString("banner_id_language");
                AdManager.adDetails.language_preload_inter = config.getBoolean("language_preload_inter");
                AdManager.adDetails.language_preload_native = config.getBoolean("language_preload_native");
                AdManager.adDetails.native_big_language = config.getBoolean("native_big_language");
                AdManager.adDetails.native_small_language = config.getBoolean("native_small_language");
                AdManager.adDetails.banner_big_language = config.getBoolean("banner_big_language");
                AdManager.adDetails.language_preload_native = config.getBoolean("language_preload_native");
                AdManager.adDetails.show_random_ad_language = config.getBoolean("show_random_ad_language");
                AdManager.adDetails.hide_bottom_nav_language = config.getBoolean("hide_bottom_nav_language");

                AdManager.adDetails.mainscreenShowBanner = config.getBoolean("mainscreen_show_banner");
                AdManager.adDetails.hide_bottom_nav_main_screen = config.getBoolean("hide_bottom_nav_main_screen");
                AdManager.adDetails.adMob.mainscreenBannerAd = config.getString("mainscreen_banner_ad");

                AdManager.adDetails.show_appopen_recent_contact_keypad = config.getBoolean("show_appopen_recent_contact_keypad");
                AdManager.adDetails.show_appopen_setting_favorite = config.getBoolean("show_appopen_setting_favorite");

                AdManager.adDetails.adMob.appopen_id_recent_contact_keypad = config.getString("appopen_id_recent_contact_keypad");
                AdManager.adDetails.adMob.appopen_id_setting_favorite = config.getString("appopen_id_setting_favorite");
                AdManager.adDetails.inter_when_done_favorite = config.getBoolean("inter_when_done_favorite");
                AdManager.adDetails.adMob.inter_id_favorite = config.getString("inter_id_favorite");

                AdManager.adDetails.adMob.appOpenId = config.getString("app_open_ad");
                AdManager.adDetails.adMob.bannerAd = config.getString("banner_ad");
                AdManager.adDetails.adMob.interstitialAd = config.getString("interstitial_ad");
                AdManager.adDetails.adMob.nativeAd = config.getString("native_ad");
                AdManager.adDetails.adMob.videoAd = config.getString("video_ad");

                AdManager.adDetails.settingInterOnBack = config.getBoolean("setting_inter_on_back");
                AdManager.adDetails.settingInterOnOpen = config.getBoolean("setting_inter_on_open");
                AdManager.adDetails.native_big_recyclebin = config.getBoolean("native_big_recyclebin");
                AdManager.adDetails.native_big_themescreen = config.getBoolean("native_big_themescreen");
                AdManager.adDetails.adMob.settingInterAd = config.getString("setting_inter_ad");
                AdManager.adDetails.adMob.native_id_setting = config.getString("native_id_setting");


                AdManager.adDetails.before_skip_flag = config.getBoolean("before_skip_flag");
                AdManager.adDetails.after_skip_flag = config.getBoolean("after_skip_flag");
                // The (int) cast keeps only the low 32 bits, so values outside the int range wrap:
                // a remote 4294967297 becomes 1.
                AdManager.adDetails.before_skip_counter = (int) config.getLong("before_skip_counter");
                AdManager.adDetails.after_skip_counter = (int) config.getLong("after_skip_counter");
                AdManager.adDetails.native_small_viewcontact = config.getBoolean("native_small_viewcontact");
                AdManager.adDetails.inter_on_save_viewcontact = config.getBoolean("inter_on_save_viewcontact");
                AdManager.adDetails.adMob.inter_id_viewcontact = config.getString("inter_id_viewcontact");
                AdManager.adDetails.adMob.native_id_viewcontact = config.getString("native_id_viewcontact");

                AdManager.adDetails.preloadInterstitial = config.getBoolean("preload_interstitial");
                AdManager.adDetails.preloadNative = config.getBoolean("preload_native");
                AdManager.adDetails.preload_native_waiting_second = config.getLong("preload_native_waiting_second");
                // SplashCallback reads this in seconds and multiplies it by 1000 for its timeout.
                // That timeout is posted before this fetch finishes, so a new value takes effect
                // on a later launch, through the saved JSON.
                AdManager.adDetails.splash_waiting_time = config.getLong("splash_waiting_time");

                AdManager.adDetails.callscreen_appopen_enable = config.getBoolean("callscreen_appopen_enable");
                AdManager.adDetails.callscreen_appopen_24hr = config.getBoolean("callscreen_appopen_24hr");

                //emergency dialer
                AdManager.adDetails.native_small_emergency = config.getBoolean("native_small_emergency");
                AdManager.adDetails.inter_when_done_emergency = config.getBoolean("inter_when_done_emergency");
                AdManager.adDetails.adMob.native_id_emergency = config.getString("native_id_emergency");
                AdManager.adDetails.adMob.inter_id_emergency = config.getString("inter_id_emergency");

                // Gson serializes the whole model, nested adMob IDs included, and apply() writes
                // asynchronously. The key must match the readers in SplashActivityBase.onCreate
                // and SplashCallback.setupAndLoadSplash, which turn the JSON back into a
                // ListModel.
                preferences.edit()
                        .putString("adDetails_v25", new Gson().toJson(AdManager.adDetails))
                        .apply();

                // With originalCall true, showSplashAd goes on to launch the next screen when no
                // splash ad is chosen. The return keeps the false call below from also running.
                SplashActivityBase.showSplashAd(activity, true);
                return;
            } catch (Exception e) {
                // An exception thrown while keys are read leaves AdManager pointing at the partly
                // filled model, because the assignment came first, and nothing is saved.
                e.printStackTrace();
            }
        }

        // Reached on an unsuccessful task or after an exception. With false, showSplashAd never
        // reaches its own final launchNextIfIdle call.
        SplashActivityBase.showSplashAd(activity, false);
    }
}
