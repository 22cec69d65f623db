// Stand-in for Firebase Analytics (firebase-analytics, not served here): FirebaseAnalytics; events and consent go to the log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " " + params);
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        // Only merged and logged here; the SDK applies consent to what it collects.
        consent.putAll(consentSettings);
        Log.i(TAG, "consent " + consent);
    }

    public enum ConsentType {
        AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
    }

    /** GRANTED is ordinal 0 and DENIED 1: the app maps the ordinals to "granted"/"denied". */
    public enum ConsentStatus {
        GRANTED, DENIED
    }
}
