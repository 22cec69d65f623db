// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): SessionReportingCoordinator (sends nothing).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.metadata.LogFileManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class SessionReportingCoordinator {
    public static SessionReportingCoordinator create(Context context, IdManager idManager, FileStore fileStore,
            AppData appData, LogFileManager logFileManager, UserMetadata userMetadata,
            StackTraceTrimmingStrategy stackTraceTrimmingStrategy, SettingsController settingsProvider,
            Object onDemandCounter, CrashlyticsAppQualitySessionsSubscriber sessionsSubscriber,
            CrashlyticsWorkers workers) {
        // Every argument is ignored here, so the coordinator holds no store, metadata or settings,
        // unlike the real one, which builds them from these arguments.
        return new SessionReportingCoordinator();
    }
}
