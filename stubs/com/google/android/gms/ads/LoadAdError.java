// Stand-in for Google Mobile Ads (play-services-ads, not served here): LoadAdError, what every ad load reports, since no ad is ever served.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
