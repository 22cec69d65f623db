// Stand-in for Firebase Installations (firebase-installations, not served here): FirebaseInstallationsApi (type only).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
