// Stand-in for Firebase Performance (firebase-perf, not served here): GaugeManager (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.perf.session.gauges;

/**
 * Has no getInstance and collects no gauges.
 */
public final class GaugeManager {
    private GaugeManager() {
    }
}
