// Stand-in for Google UMP consent SDK (user-messaging-platform, not served here): ConsentRequestParameters and its Builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
