// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CLSUUID, a session id.
package com.google.firebase.crashlytics.internal.common;

import java.util.UUID;

public class CLSUUID {
    /**
     * Random here; the real id is built from time and install data.
     */
    private final String sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();

    public String getSessionId() {
        return sessionId;
    }
}
