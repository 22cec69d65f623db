// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsAppQualitySessionsSubscriber.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.sessions.api.SessionSubscriber;

public class CrashlyticsAppQualitySessionsSubscriber implements SessionSubscriber {
    /**
     * Both arguments are ignored here; the SDK's subscriber keeps them.
     */
    public CrashlyticsAppQualitySessionsSubscriber(DataCollectionArbiter arbiter, FileStore fileStore) {
    }
}
