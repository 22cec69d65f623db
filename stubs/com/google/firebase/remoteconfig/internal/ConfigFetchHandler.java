// Stand-in for Firebase Remote Config (firebase-config, not served here): ConfigFetchHandler.FetchResponse (type only).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
