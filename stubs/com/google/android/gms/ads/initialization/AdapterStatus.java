// Stand-in for Google Mobile Ads (play-services-ads, not served here): AdapterStatus of a mediation adapter after initialization.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getInitializationState().
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
