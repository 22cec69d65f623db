/*
 * Wraps the UMP ConsentInformation for a context and hands out the two listeners a consent-info
 * update needs. Both listeners lead to the same SplashCallback.setupAndLoadSplash call: TRUE after
 * a successful update and FALSE after a failed one, so the splash continues either way.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import ads.SplashCallback;

/**
 * Holds the UMP consent information of the app; one instance, created by the splash.
 */
public final class ConsentManager {
    public static final Companion Companion = new Companion();
    public static ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context, Object unused) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** After the consent update, the splash goes on to ads and the config fetch. */
    public ConsentInformation.OnConsentInfoUpdateSuccessListener onUpdated(Activity activity, SplashCallback callback) {
        return () -> callback.setupAndLoadSplash(Boolean.TRUE);
    }

    /** A failed update goes the same way: the app's no-consent-form path. */
    public ConsentInformation.OnConsentInfoUpdateFailureListener onUpdateFailed(SplashCallback callback) {
        // The FormError is not read; only the FALSE flag tells the splash that the update failed.
        return error -> callback.setupAndLoadSplash(Boolean.FALSE);
    }

    /** Lock object used when the instance is created. */
    public static final class Companion {
    }
}
