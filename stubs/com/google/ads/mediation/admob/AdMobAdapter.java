// Stand-in for the AdMob mediation adapter (play-services-ads, not served here): AdMobAdapter, only named as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
