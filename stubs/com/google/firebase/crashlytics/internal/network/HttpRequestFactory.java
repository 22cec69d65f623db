// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): HttpRequestFactory (type only: nothing is sent).
package com.google.firebase.crashlytics.internal.network;

public class HttpRequestFactory {
}
