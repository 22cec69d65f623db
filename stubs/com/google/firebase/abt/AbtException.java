// Stand-in for Firebase A/B Testing (firebase-abt, not served here): AbtException.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
