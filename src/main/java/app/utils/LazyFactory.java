package app.utils;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import plugin.adsdk.service.AppOpenManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Small helpers the screens share: lazy values for view bindings, and the system-bar step of the
 * native ad.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Called just before the app opens a system screen (default-dialer role request, app settings):
     * coming back from it shows no app-open ad.
     */
    public static void initDialer(Activity activity) {
        AppOpenManager.skipNextAd(activity);
    }

    public static void initialize(Activity activity) {
        AppOpenManager.skipNextAd(activity);
    }

    public static void openSettings(Activity activity) {
        AppOpenManager.skipNextAd(activity);
    }

    /** A native ad placed at the bottom: the navigation bar is hidden so it does not cover the ad. */
    public static void onNativeAdShown(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }
}
