// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsNativeComponentDeferredProxy.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;

public class CrashlyticsNativeComponentDeferredProxy implements CrashlyticsNativeComponent {
    public CrashlyticsNativeComponentDeferredProxy(Deferred<CrashlyticsNativeComponent> deferred) {
    }
}
