/*
 * Collects static helpers: a thin wrapper over Kotlin's lazy, three entry points that tell the
 * app-open ad manager to skip the next ad, a call that hides the navigation bar, and the building
 * of reminder alarm broadcasts. createAlarmIntent builds its PendingIntent through
 * createPendingIntent, so both address the same receiver with the same request code.
 */
package app.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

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
        // LazyKt.lazy uses the synchronized mode, so the initializer runs at most once even when
        // several threads read the value.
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
        // Unlike SetTransparentNavigationBar, this leaves decor fitting unchanged, so the content
        // stays inset for the bars.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /** The receiver a reminder alarm goes to (named, as the receiver is built with the screens). */
    private static final String REMINDER_RECEIVER =
            "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver";

    /**
     * The alarm of a call reminder: a broadcast to ReminderTriggerReceiver with the extras it reads.
     * The reminder's row id is the request code, so the same id always gives the same alarm.
     */
    public static PendingIntent createPendingIntent(Context context, String number, String name, String title, long rowId) {
        // The receiver is named by class name only, which makes the intent explicit without a
        // compile-time reference to the class.
        Intent intent = new Intent().setClassName(context, REMINDER_RECEIVER);
        intent.putExtra("contact_number", number);
        intent.putExtra("contact_name", name);
        intent.putExtra("title", title);
        intent.putExtra("id", rowId);
        // Extras take no part in PendingIntent matching, so the request code tells reminders
        // apart. Example: ids 7 and 8 give two distinct alarms, and building id 7 again returns
        // the same PendingIntent with its extras replaced, as FLAG_UPDATE_CURRENT asks.
        return PendingIntent.getBroadcast(context, (int) rowId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The alarm of reminder [id], built as createPendingIntent builds it, to cancel it. */
    public static PendingIntent createAlarmIntent(Context context, String action, String number, String number2, int id) {
        // Since matching ignores extras, the result equals the PendingIntent scheduled earlier for
        // the same id, and that equality is what AlarmManager.cancel compares.
        return createPendingIntent(context, number, null, "", id);
    }
}
