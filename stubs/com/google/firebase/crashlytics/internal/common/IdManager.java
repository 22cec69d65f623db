// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): IdManager.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

public class IdManager {
    private final Context context;
    private final String appIdentifier;

    /**
     * Installations and arbiter are ignored here; the SDK uses them for ids.
     */
    public IdManager(Context context, String appIdentifier, FirebaseInstallationsApi installations,
            DataCollectionArbiter arbiter) {
        this.context = context;
        this.appIdentifier = appIdentifier;
    }

    public String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(appIdentifier);
    }

    public String sanitize(String text) {
        return text == null ? "" : text.replaceAll("[^\\p{Alnum}]", "");
    }
}
