// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): FirebaseMessaging (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }
}
