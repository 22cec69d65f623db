// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): RemoteConfigDeferredProxy.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

public class RemoteConfigDeferredProxy {
    public final Deferred<FirebaseRemoteConfigInterop> deferred;

    public RemoteConfigDeferredProxy(Deferred<FirebaseRemoteConfigInterop> deferred) {
        this.deferred = deferred;
    }
}
