// Stand-in for Meta Audience Network (audience-network-sdk, not served here): AudienceNetworkAds; initializing does nothing, no ad network is reached.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
