// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsCore, the parts the app's merged registrar code sets up.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class CrashlyticsCore {
    public final Context context;
    public final IdManager idProvider;
    public final CrashlyticsNativeComponent nativeComponent;
    public final DataCollectionArbiter arbiter;
    public final BreadcrumbSource breadcrumbSource;
    public final AnalyticsEventLogger analyticsLogger;
    public final FileStore fileStore;
    public final CrashlyticsAppQualitySessionsSubscriber sessionSubscriber;
    public final RemoteConfigDeferredProxy remoteConfigDeferred;
    public final CrashlyticsWorkers workers;
    public final Object counter = new Object();
    /**
     * The constructor leaves these null; the SDK creates both markers and the controller in
     * onPreExecute, which this stub does not have.
     */
    public CrashlyticsFileMarker crashMarker;
    public CrashlyticsFileMarker initMarker;
    public CrashlyticsController controller;

    public CrashlyticsCore(FirebaseApp app, IdManager idProvider, CrashlyticsNativeComponent nativeComponent,
            DataCollectionArbiter arbiter, BreadcrumbSource breadcrumbSource, AnalyticsEventLogger analyticsLogger,
            FileStore fileStore, CrashlyticsAppQualitySessionsSubscriber sessionSubscriber,
            RemoteConfigDeferredProxy remoteConfigDeferred, CrashlyticsWorkers workers) {
        this.context = app.getApplicationContext();
        this.idProvider = idProvider;
        this.nativeComponent = nativeComponent;
        this.arbiter = arbiter;
        this.breadcrumbSource = breadcrumbSource;
        this.analyticsLogger = analyticsLogger;
        this.fileStore = fileStore;
        this.sessionSubscriber = sessionSubscriber;
        this.remoteConfigDeferred = remoteConfigDeferred;
        this.workers = workers;
    }
}
