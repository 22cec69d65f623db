/*
 * Holds every ad-placement switch, counter, delay and URL as a public field, filled by Gson from
 * stored or fetched JSON and read directly by callers.
 */
package plugin.adsdk.service.api;

/**
 * The ad configuration read from Remote Config (SplashActivityBase, RemoteConfigListener) and cached
 * as JSON by Gson under "adDetails_v25"; adMob holds the ad unit ids.
 */
public class ListModel {
    /**
     * Created up front so that callers can read adMob before any config has been parsed.
     */
    public CommonModel adMob = new CommonModel();
    /**
     * Gson builds this object through its implicit no-argument constructor, so these initial
     * values remain for keys absent from the JSON; activityCount is the only count that starts at
     * 1 rather than 0.
     */
    public int activityCount = 1;
    public long adIntervalTimeAppOpen = 0;
    public int after_skip_counter = 0;
    public boolean after_skip_flag = false;
    public boolean allowAdIntervalAppOpen = false;
    /**
     * Strings start empty rather than null, so a missing key leaves "" in appOpenOptimization,
     * forcedNativeColor and privacyPolicyUrl.
     */
    public String appOpenOptimization = "";
    public boolean banner_big_language = false;
    public int before_skip_counter = 0;
    public boolean before_skip_flag = false;
    /**
     * Every boolean defaults to false, so any placement whose key is absent stays switched off.
     */
    public boolean callendEnable = false;
    public boolean callendShowBanner = false;
    public boolean callendShowNative = false;
    public boolean callscreen_appopen_24hr = false;
    public boolean callscreen_appopen_enable = false;
    public boolean countAppOpenInterval = false;
    /**
     * The long delays and counters, this one included, default to 0 when their key is absent.
     */
    public long delay_for_show_callend = 0;
    public boolean exitScreenEnabled = false;
    public boolean exitScreenShowNative = false;
    public String forcedNativeColor = "";
    public boolean hide_bottom_nav_callend = false;
    public boolean hide_bottom_nav_language = false;
    public boolean hide_bottom_nav_main_screen = false;
    public boolean inter_on_save_viewcontact = false;
    public boolean inter_when_done_emergency = false;
    public boolean inter_when_done_favorite = false;
    public boolean languageShowInterWhenDone = false;
    public boolean language_preload_inter = false;
    public boolean language_preload_native = false;
    public boolean mainscreenShowBanner = false;
    public boolean native_big_language = false;
    public boolean native_big_recyclebin = false;
    public boolean native_big_themescreen = false;
    public boolean native_small_emergency = false;
    public boolean native_small_language = false;
    public boolean native_small_viewcontact = false;
    public boolean new_call_end_screen = false;
    public boolean onDemandAppOpen = false;
    public boolean preloadInterstitial = false;
    public boolean preloadNative = false;
    public boolean preload_native_callend_screen = false;
    public long preload_native_waiting_second = 0;
    public String privacyPolicyUrl = "";
    public boolean settingInterOnBack = false;
    public boolean settingInterOnOpen = false;
    public boolean show_appopen_recent_contact_keypad = false;
    public boolean show_appopen_setting_favorite = false;
    public boolean show_random_ad_language = false;
    public boolean splashAd24Hr = false;
    public boolean splashAdCounterWise = false;
    public boolean splashAdEverytime = false;
    public boolean splashAdOneTime = false;
    public boolean splashShowAd = false;
    public boolean splashShowAppOpen = false;
    public boolean splashShowInter = false;
    public long splash_ad_after_skip_counter = 0;
    public long splash_ad_first_skip_counter = 0;
    public long splash_waiting_time = 0;
}
