// Stand-in for Firebase Remote Config (firebase-config, not served here): ConfigContainer (no experiments).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    public JSONArray getAbtExperiments() {
        return new JSONArray();
    }
}
