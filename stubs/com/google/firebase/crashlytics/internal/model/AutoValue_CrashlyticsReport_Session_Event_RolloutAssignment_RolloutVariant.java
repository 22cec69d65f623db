// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): a rollout variant of a report.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public AutoValue_CrashlyticsReport_Session_Event_RolloutAssignment_RolloutVariant(String rolloutId,
            String variantId, Object unused) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
