// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): its message analytics, under the name the app's merged code imports; it logs to the log only.
package messaging;

import android.content.Intent;
import android.util.Log;

public final class MessageLogger {
    private MessageLogger() {
    }

    public static void log(Intent intent) {
        Log.d("FirebaseMessaging", "Message received: " + intent);
    }
}
