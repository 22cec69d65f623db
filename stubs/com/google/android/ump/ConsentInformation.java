// Stand-in for Google UMP consent SDK (user-messaging-platform, not served here): ConsentInformation, the consent state of this device.
package com.google.android.ump;

import android.app.Activity;

/**
 * Unlike the SDK's, lacks canRequestAds and getConsentStatus.
 */
public interface ConsentInformation {
    /** Asks whether consent is needed; the stand-in answers on the main thread that the update succeeded. */
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
