// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): SystemCurrentTimeProvider.
package com.google.firebase.crashlytics.internal.common;

public class SystemCurrentTimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
