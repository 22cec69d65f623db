// Stand-in for Firebase Remote Config interop (firebase-config-interop, not served here): RolloutAssignment and its builder.
package com.google.firebase.remoteconfig.interop.rollouts;

public abstract class RolloutAssignment {
    public abstract String getRolloutId();

    public abstract String getVariantId();

    public abstract String getParameterKey();

    public abstract String getParameterValue();

    public abstract long getTemplateVersion();

    /**
     * No setters or build method, unlike the real builder.
     */
    public abstract static class Builder {
    }
}
