// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): UserMetadata.
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class UserMetadata {
    public UserMetadata(String sessionIdentifier, FileStore fileStore, CrashlyticsWorkers workers) {
    }
}
