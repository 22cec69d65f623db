// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsRegistrar (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
    private CrashlyticsRegistrar() {
    }
}
