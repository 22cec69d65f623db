// Stand-in for Firebase Remote Config (firebase-config, not served here): FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

/**
 * Extends plain Exception, not FirebaseException as the real one does.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
