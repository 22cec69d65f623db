// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): SettingsRequest.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.IdManager;

public class SettingsRequest {
    public final String googleAppId;
    public final String instanceId;

    /**
     * Drops all but two arguments; the SDK's request keeps each.
     */
    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            IdManager installIdProvider, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.instanceId = instanceId;
    }
}
