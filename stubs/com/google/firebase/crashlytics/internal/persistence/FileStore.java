// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): FileStore, a folder in the app's files dir.
package com.google.firebase.crashlytics.internal.persistence;

import android.content.Context;

import java.io.File;

public class FileStore {
    private final File rootDir;

    public FileStore(Context context) {
        this.rootDir = new File(context.getFilesDir(), ".crashlytics.v3");
    }

    public File getRootDir() {
        return rootDir;
    }
}
