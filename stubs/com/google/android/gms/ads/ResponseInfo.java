// Stand-in for Google Mobile Ads (play-services-ads, not served here): ResponseInfo of a loaded ad; no ad loads, so none exists.
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract AdapterResponseInfo getLoadedAdapterResponseInfo();
}
