// Stand-in for Firebase Remote Config (firebase-config, not served here): FirebaseRemoteConfig; no network, fetchAndActivate succeeds with nothing new, values are the defaults the app sets (none: false, 0, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;
    public ConfigCacheClient fetchedCache;
    public FirebaseABTesting abTesting;
    public RolloutsStateSubscriptionsHandler rolloutsHandler;

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        return new ArrayList<>();
    }

    /**
     * Needs no FirebaseApp; the real getInstance takes the default app and throws when none is
     * initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only "true" in any letter case counts as true here; the real class also accepts forms
        // such as "1", "yes" and "on".
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
