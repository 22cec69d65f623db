/*
 * Static hooks with empty bodies, so every call returns at once and neither the ad nor the
 * Activity, Context or id arguments are touched. INSTANCE and instance name the same single
 * object, and the private constructor keeps it the only one, though the static hooks need no
 * instance.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hooks the ad code calls when an ad is loaded or shown. The app reports nothing on these events,
 * so each hook only receives the ad.
 */
public final class AdLoadHelper {
    public static final AdLoadHelper INSTANCE = new AdLoadHelper();
    public static final AdLoadHelper instance = INSTANCE;

    private AdLoadHelper() {
    }

    public static void onAdReady(AppOpenAd ad, Activity activity) {
    }

    public static void bindNativeAd(NativeAd ad, Activity activity, String adId) {
    }

    public static void onBannerLoaded(AdView adView, Activity activity) {
    }

    public static void onInterstitialDisplayed(InterstitialAd ad, Activity activity) {
    }

    public static void onInterstitialLoaded(InterstitialAd ad, Context context) {
    }

    public static void onNativeAdDisplayed(NativeAd ad, Activity activity, String adKey) {
    }
}
