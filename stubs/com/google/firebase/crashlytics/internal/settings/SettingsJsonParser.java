// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): SettingsJsonParser; it parses nothing.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;

public class SettingsJsonParser {
    public SettingsJsonParser(SystemCurrentTimeProvider timeProvider) {
    }
}
