// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsController (holds its workers and handler; reports nothing).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.metadata.LogFileManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class CrashlyticsController {
    public final CrashlyticsNativeComponent nativeComponent;
    public final CrashlyticsWorkers workers;
    public CrashlyticsUncaughtExceptionHandler uncaughtHandler;

    public CrashlyticsController(Context context, IdManager idManager, DataCollectionArbiter arbiter,
            FileStore fileStore, CrashlyticsFileMarker crashMarker, AppData appData, UserMetadata userMetadata,
            LogFileManager logFileManager, SessionReportingCoordinator coordinator,
            CrashlyticsNativeComponent nativeComponent, AnalyticsEventLogger analyticsEventLogger,
            CrashlyticsAppQualitySessionsSubscriber sessionsSubscriber, CrashlyticsWorkers workers) {
        // Only the native component and workers are kept here; the real controller also keeps the
        // file store, metadata and coordinator it is given.
        this.nativeComponent = nativeComponent;
        this.workers = workers;
    }
}
