// Stand-in for Firebase Performance (firebase-perf, not served here): RemoteConfigManager (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.perf.config;

/**
 * Has no getInstance, so nothing can create one here, unlike the real singleton.
 */
public final class RemoteConfigManager {
    private RemoteConfigManager() {
    }

    /** After a fetch: nothing is cached here, so there is nothing to sync. */
    public void syncConfigValues(Boolean activated) {
    }
}
