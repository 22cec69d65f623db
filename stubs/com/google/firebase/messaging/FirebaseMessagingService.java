// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): FirebaseMessagingService; no push arrives from a network, an intent sent to it is delivered as a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Hands the intent's extras to onMessageReceived, then stops when no other start is pending. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any action becomes a message here; the real service routes new-token intents to
        // onNewToken.
        if (intent != null) onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
