// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): DefaultSettingsSpiCall (fetches nothing).
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;

public class DefaultSettingsSpiCall {
    public DefaultSettingsSpiCall(String url, HttpRequestFactory requestFactory) {
    }
}
