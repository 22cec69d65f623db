// Stand-in for Firebase Performance (firebase-perf, not served here): DeviceCacheManager, holds the SDK's preferences.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

/**
 * Only the preferences field is kept; the real class also reads and writes cached values.
 */
public class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
