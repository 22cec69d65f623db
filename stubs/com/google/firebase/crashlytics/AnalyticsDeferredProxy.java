// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): AnalyticsDeferredProxy; breadcrumbs and events go nowhere.
package com.google.firebase.crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;

public class AnalyticsDeferredProxy {
    public AnalyticsDeferredProxy(Deferred<AnalyticsConnector> analyticsConnectorDeferred) {
    }

    /**
     * Handlers are dropped here; the SDK's proxy keeps them and passes them breadcrumbs.
     */
    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return handler -> { };
    }

    public AnalyticsEventLogger getAnalyticsEventLogger() {
        return (name, params) -> { };
    }
}
