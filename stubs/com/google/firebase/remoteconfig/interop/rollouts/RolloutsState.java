// Stand-in for Firebase Remote Config interop (firebase-config-interop, not served here): RolloutsState (no rollouts).
package com.google.firebase.remoteconfig.interop.rollouts;

public class RolloutsState {
}
