// Stand-in for Google Mobile Ads (play-services-ads, not served here): OnPaidEventListener (type only); no ad is shown, so it is never called.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onPaidEvent(AdValue), so no lambda can implement it.
 */
public interface OnPaidEventListener {
}
