// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): DevelopmentPlatformProvider.
package com.google.firebase.crashlytics.internal;

import android.content.Context;

public class DevelopmentPlatformProvider {
    public DevelopmentPlatformProvider(Context context) {
    }
}
