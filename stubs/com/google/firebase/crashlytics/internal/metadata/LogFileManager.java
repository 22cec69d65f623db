// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): LogFileManager.
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class LogFileManager {
    public LogFileManager(FileStore fileStore) {
    }
}
