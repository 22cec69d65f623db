// Stand-in for Google Mobile Ads (play-services-ads, not served here): AdError, the error a full-screen ad reports.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // Plain text here; the SDK's AdError.toString returns JSON.
        return domain + " error " + code + ": " + message;
    }
}
