// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsFileMarker, a marker file under the file store.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;

public class CrashlyticsFileMarker {
    private final File file;

    public CrashlyticsFileMarker(String name, FileStore fileStore) {
        this.file = new File(fileStore.getRootDir(), name);
    }

    public File getFile() {
        return file;
    }
}
