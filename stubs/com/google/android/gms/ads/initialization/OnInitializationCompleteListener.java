// Stand-in for Google Mobile Ads (play-services-ads, not served here): OnInitializationCompleteListener, called by MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
