// Stand-in for Firebase Analytics (firebase-analytics, not served here): AnalyticsConnector (type only).
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
