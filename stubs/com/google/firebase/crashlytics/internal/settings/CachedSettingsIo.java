// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CachedSettingsIo, the settings cache file; it stores nothing.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class CachedSettingsIo {
    public CachedSettingsIo(FileStore fileStore) {
    }
}
