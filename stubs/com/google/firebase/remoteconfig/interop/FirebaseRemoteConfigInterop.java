// Stand-in for Firebase Remote Config interop (firebase-config-interop, not served here): FirebaseRemoteConfigInterop.
package com.google.firebase.remoteconfig.interop;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public interface FirebaseRemoteConfigInterop {
    void registerRolloutsStateSubscriber(String namespace, RolloutsStateSubscriber subscriber);
}
