/*
 * Two stateless static helpers; a private constructor blocks instances.
 */
package ui.attr;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Size and time helpers for the lists.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** [dp] in pixels of this screen, rounded. */
    public static int dpToPx(int dp) {
        // Uses the system display density, not an activity's; e.g. 16 dp at density 2.625 gives
        // 42.0, so 42 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** [millis] as clock text in [pattern], e.g. "HH:mm" gives "09:30". */
    public static String formatTime(long millis, String pattern) {
        // A new formatter per call, in the default locale and time zone, so callers on different
        // threads never share one SimpleDateFormat.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
