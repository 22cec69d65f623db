// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsNativeComponent (type only).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
