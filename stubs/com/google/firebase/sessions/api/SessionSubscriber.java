// Stand-in for Firebase Sessions (firebase-sessions, not served here): SessionSubscriber.
package com.google.firebase.sessions.api;

/**
 * Declares no methods, unlike the real subscriber interface.
 */
public interface SessionSubscriber {
    enum Name { CRASHLYTICS, PERFORMANCE }
}
