/*
 * Copies ad settings from Firebase Remote Config into AdManager's static configuration once a task
 * completes, then saves them. When the task succeeds, onComplete builds a new ListModel and shares
 * it across three AdManager static fields. It fills that object key by key from the
 * FirebaseRemoteConfig given at construction. It then writes the object as JSON into the default
 * SharedPreferences, using the worker's application context. A failed task leaves AdManager and
 * the stored JSON as they were.
 */
package ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.util.Objects;

import ads2.AdManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import plugin.adsdk.extras.RemoteConfigWorker;
import plugin.adsdk.service.api.ListModel;

/**
 * Holds both collaborators in final fields, so onComplete, which runs only after the task
 * finishes, reads the same worker and config that were passed to the constructor.
 */
public final class RemoteConfigListener implements OnCompleteListener {
    public final RemoteConfigWorker worker;
    public final FirebaseRemoteConfig config;
    /**
     * Called with the finished task. Only the task's success flag is read, never its result value,
     * so the values come from config rather than from the task.
     */
    @Override
    public final void onComplete(Task task) {
        ListenableWorker worker = this.worker;
        FirebaseRemoteConfig config = this.config;
        // Throws NullPointerException at once when no worker was given, before any AdManager state
        // changes. The worker's context is needed for the save at the end.
        Objects.requireNonNull(worker);

        // Only a successful task refreshes the settings; on failure the method falls through and
        // AdManager keeps its previous object.
        if(task.isSuccessful()){
            try{

                // One new object is assigned to all three static fields, so every write through
                // adConfig below is also seen through config and adDetails. Earlier values are
                // replaced wholesale, not merged.
                AdManager.adConfig = AdManager.config = AdManager.adDetails = new ListModel();


                // Each getter reads the value Remote Config currently holds. A key with no remote
                // or default value yields the library's static default instead of throwing, so a
                // missing key silently becomes false, zero or the default string.
                AdManager.adConfig.splashShowAd = config.getBoolean("show_ad");
                AdManager.adConfig.splashShowAppOpen = config.getBoolean("show_app_open");
                AdManager.adConfig.splashShowInter = config.getBoolean("show_inter");
                AdManager.adConfig.splashAd24Hr = config.getBoolean("_24_hr");
                AdManager.adConfig.splashAdOneTime = config.getBoolean("one_time");
                AdManager.adConfig.splashAdEverytime = config.getBoolean("everytime");
                AdManager.adConfig.adMob.splashAppOpenAd = config.getString("splash_app_open_ad");
                AdManager.adConfig.adMob.splashInterAd = config.getString("splash_interstitial_ad");
                AdManager.adConfig.splashAdCounterWise = config.getBoolean("counter_wise");
                // These skip counters keep the full long from getLong, unlike the int counters
                // further down.
                AdManager.adConfig.splash_ad_after_skip_counter = config.getLong("splash_ad_after_skip_counter");
                AdManager.adConfig.splash_ad_first_skip_counter = config.getLong("splash_ad_first_skip_counter");


                // This flag is not read from Remote Config, so every successful run stores false
                // for it.
                AdManager.adConfig.callendEnable = false;
                AdManager.adConfig.callendShowBanner = config.getBoolean("callend_show_banner");
                AdManager.adConfig.callendShowNative = config.getBoolean("callend_show_native");
                AdManager.adConfig.preload_native_callend_screen = config.getBoolean("preload_native_callend_screen");
                AdManager.adConfig.adMob.callendBannerAd = config.getString("callend_banner_ad");
                AdManager.adConfig.adMob.callendNativeAd = config.getString("callend_native_ad");
                AdManager.adConfig.new_call_end_screen = config.getBoolean("new_call_end_screen");
                AdManager.adConfig.hide_bottom_nav_callend = config.getBoolean("hide_bottom_nav_callend");
                AdManager.adConfig.delay_for_show_callend = config.getLong("delay_for_show_callend");

                AdManager.adConfig.exitScreenEnabled = config.getBoolean("exit_screen_enabled");
                AdManager.adConfig.exitScreenShowNative = config.getBoolean("exit_screen_show_native");
                AdManager.adConfig.adMob.exitScreenNativeAd = config.getString("exit_screen_native_ad");

                AdManager.adConfig.adMob.introInterAd = config.getString("intro_inter_ad");
                AdManager.adConfig.adMob.introNativeAd = config.getString("intro_native_ad");

                AdManager.adConfig.languageShowInterWhenDone = config.getBoolean("language_show_inter_when_done");
                AdManager.adConfig.adMob.languageInterAd = config.getString("language_inter_ad");
                AdManager.adConfig.adMob.languageNativeAd = config.getString("language_native_ad");
                AdManager.adConfig.adMob.languageBannerAd = config.getString("banner_id_language");
                AdManager.adConfig.language_preload_inter = config.getBoolean("language_preload_inter");
                AdManager.adConfig.language_preload_native = config.getBoolean("language_preload_native");
                AdManager.adConfig.native_big_language = config.getBoolean("native_big_language");
                AdManager.adConfig.native_small_language = config.getBoolean("native_small_language");
                AdManager.adConfig.banner_big_language = config.getBoolean("banner_big_language");
                AdManager.adConfig.language_preload_native = config.getBoolean("language_preload_native");
                AdManager.adConfig.show_random_ad_language = config.getBoolean("show_random_ad_language");
                AdManager.adConfig.hide_bottom_nav_language = config.getBoolean("hide_bottom_nav_language");

                AdManager.adConfig.mainscreenShowBanner = config.getBoolean("mainscreen_show_banner");
                AdManager.adConfig.hide_bottom_nav_main_screen = config.getBoolean("hide_bottom_nav_main_screen");
                AdManager.adConfig.adMob.mainscreenBannerAd = config.getString("mainscreen_banner_ad");


                AdManager.adConfig.show_appopen_recent_contact_keypad = config.getBoolean("show_appopen_recent_contact_keypad");
                AdManager.adConfig.show_appopen_setting_favorite = config.getBoolean("show_appopen_setting_favorite");

                AdManager.adConfig.adMob.appopen_id_recent_contact_keypad = config.getString("appopen_id_recent_contact_keypad");
                AdManager.adConfig.adMob.appopen_id_setting_favorite = config.getString("appopen_id_setting_favorite");
                AdManager.adConfig.inter_when_done_favorite = config.getBoolean("inter_when_done_favorite");
                AdManager.adConfig.adMob.inter_id_favorite = config.getString("inter_id_favorite");

                AdManager.adConfig.adMob.appOpenId = config.getString("app_open_ad");
                AdManager.adConfig.adMob.bannerAd = config.getString("banner_ad");
                AdManager.adConfig.adMob.interstitialAd = config.getString("interstitial_ad");
                AdManager.adConfig.adMob.nativeAd = config.getString("native_ad");
                AdManager.adConfig.adMob.videoAd = config.getString("video_ad");
                AdManager.adConfig.settingInterOnBack = config.getBoolean("setting_inter_on_back");
                AdManager.adConfig.settingInterOnOpen = config.getBoolean("setting_inter_on_open");
                AdManager.adConfig.native_big_recyclebin = config.getBoolean("native_big_recyclebin");
                AdManager.adConfig.native_big_themescreen = config.getBoolean("native_big_themescreen");
                AdManager.adConfig.adMob.settingInterAd = config.getString("setting_inter_ad");
                AdManager.adConfig.adMob.native_id_setting = config.getString("native_id_setting");

                AdManager.adConfig.before_skip_flag = config.getBoolean("before_skip_flag");
                AdManager.adConfig.after_skip_flag = config.getBoolean("after_skip_flag");
                // The cast keeps only the low 32 bits, so a remote value above Integer.MAX_VALUE
                // wraps; for example 2147483648 becomes -2147483648.
                AdManager.adConfig.before_skip_counter = (int) config.getLong("before_skip_counter");
                AdManager.adConfig.after_skip_counter = (int) config.getLong("after_skip_counter");


                AdManager.adConfig.native_small_viewcontact = config.getBoolean("native_small_viewcontact");
                AdManager.adConfig.inter_on_save_viewcontact = config.getBoolean("inter_on_save_viewcontact");
                AdManager.adConfig.adMob.inter_id_viewcontact = config.getString("inter_id_viewcontact");
                AdManager.adConfig.adMob.native_id_viewcontact = config.getString("native_id_viewcontact");


                AdManager.adConfig.preloadInterstitial = config.getBoolean("preload_interstitial");
                AdManager.adConfig.preloadNative = config.getBoolean("preload_native");
                AdManager.adConfig.preload_native_waiting_second = config.getLong("preload_native_waiting_second");
                AdManager.adConfig.splash_waiting_time = config.getLong("splash_waiting_time");

                AdManager.adConfig.callscreen_appopen_enable = config.getBoolean("callscreen_appopen_enable");
                AdManager.adConfig.callscreen_appopen_24hr = config.getBoolean("callscreen_appopen_24hr");

                AdManager.adConfig.native_small_emergency = config.getBoolean("native_small_emergency");
                AdManager.adConfig.inter_when_done_emergency = config.getBoolean("inter_when_done_emergency");
                AdManager.adConfig.adMob.native_id_emergency = config.getString("native_id_emergency");
                AdManager.adConfig.adMob.inter_id_emergency = config.getString("inter_id_emergency");






                // Persists the whole object, nested adMob IDs included, as one Gson JSON string
                // under the key adDetails_v25. apply() queues the write asynchronously, so
                // onComplete does not wait for disk.
                SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(worker.getApplicationContext());
                sharedPreferences.edit().putString("adDetails_v25", new Gson().toJson(AdManager.adConfig)).apply();


                boolean premiumActive= AdManager.premiumActive;

                return;

            }
            catch(Exception e){
                // An exception from any read or from the save is printed and swallowed. Fields set
                // before it stay in the shared object, and if the failure comes before the save,
                // nothing is stored.
                e.printStackTrace();
            }
        }
        boolean premiumActive= AdManager.premiumActive;


    }
    /**
     * Takes the worker whose application context is used for saving and the Remote Config instance
     * whose values are copied.
     */
    public RemoteConfigListener( RemoteConfigWorker worker, FirebaseRemoteConfig config) {
        this.worker = worker;
        this.config = config;
    }
}
