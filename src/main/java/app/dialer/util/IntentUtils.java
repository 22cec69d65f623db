/*
 * Static helper that pairs an action and a data URI with a single string extra; the private
 * constructor keeps it from being instantiated.
 */
package app.dialer.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents of the send-message actions.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** An intent with [action] on [data], carrying one text extra, e.g. SENDTO "smsto:" with "sms_body". */
    public static Intent createIntent(String action, Uri data, String extraKey, String extraValue) {
        Intent intent = new Intent(action, data);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }
}
