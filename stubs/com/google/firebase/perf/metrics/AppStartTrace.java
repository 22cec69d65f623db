// Stand-in for Firebase Performance (firebase-perf, not served here): AppStartTrace (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

/**
 * No getInstance or start hooks; nothing here records app start times.
 */
public final class AppStartTrace {
    public final TransportManager transportManager = TransportManager.getInstance();

    private AppStartTrace() {
    }
}
