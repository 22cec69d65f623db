// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): a rollout assignment of a report.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment {
    public final AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment(
            AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant rolloutVariant,
            String parameterKey, String parameterValue, long templateVersion, Object unused) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
