// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): Settings (type only).
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
