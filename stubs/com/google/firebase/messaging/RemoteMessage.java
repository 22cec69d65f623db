// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): RemoteMessage, a push message read from its bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

/** The notification part is read from the bundle keys "gcm.n.title" and "gcm.n.body". */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** The notification part, or null when the message carries neither a title nor a body. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    /**
     * Holds only title and body; the real Notification also has icon, image URL, channel id and
     * more.
     */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
