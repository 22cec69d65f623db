// Stand-in for Google UMP consent SDK (user-messaging-platform, not served here): UserMessagingPlatform, where the app gets its ConsentInformation.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** No consent form is served here, so an update always succeeds with nothing to ask. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            // onFailure never runs here; the SDK calls it when the update request fails.
            consentInformation = (activity, parameters, onSuccess, onFailure) ->
                    new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
        return consentInformation;
    }
}
