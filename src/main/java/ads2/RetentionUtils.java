/*
 * Reads the package's firstInstallTime from PackageManager and turns the elapsed milliseconds into
 * whole days.
 */
package ads2;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.TimeUnit;

/**
 * Days since the app was first installed, for the retention events of the splash.
 */
public final class RetentionUtils {
    private RetentionUtils() {
    }

    public static int getDaysSinceInstall(Context context) {
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // toDays truncates, so 36 hours since install gives 1 and under 24 hours gives 0.
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup reads as day 0, the same as the install day.
            return 0;
        }
    }
}
