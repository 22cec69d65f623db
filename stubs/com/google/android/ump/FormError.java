// Stand-in for Google UMP consent SDK (user-messaging-platform, not served here): FormError, the error a consent request reports.
package com.google.android.ump;

/**
 * Lacks the SDK's getErrorCode and getMessage.
 */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "consent error " + errorCode + ": " + message;
    }
}
