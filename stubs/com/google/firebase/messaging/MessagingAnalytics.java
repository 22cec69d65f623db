// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): MessagingAnalytics, its message analytics; it logs to the log only.
package com.google.firebase.messaging;

import android.content.Intent;
import android.util.Log;

/**
 * Writes a debug log line only; no analytics event is sent, unlike the real method.
 */
public class MessagingAnalytics {
    public static void logNotificationReceived(Intent intent) {
        Log.d("FirebaseMessaging", "Message received: " + intent);
    }
}
