// Stand-in for Google Mobile Ads (play-services-ads, not served here): AdapterResponseInfo (type only); no ad loads, so none exists.
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
}
