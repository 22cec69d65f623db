// Stand-in for Firebase Analytics (firebase-analytics, not served here): AnalyticsConnectorRegistrar (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }
}
