// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsRemoteConfigListener (rollouts are ignored).
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
    public CrashlyticsRemoteConfigListener(UserMetadata userMetadata) {
    }

    @Override
    public void onRolloutsStateChanged(RolloutsState rolloutsState) {
    }
}
