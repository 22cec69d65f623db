// Stand-in for Google Mobile Ads (play-services-ads, not served here): InitializationStatus, the adapters' states after MobileAds.initialize.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
