// Stand-in for Firebase Performance (firebase-perf, not served here): PendingPerfEvent, a metric waiting to be logged.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class PendingPerfEvent {
    public final Object perfMetricBuilder;
    public final ApplicationProcessState appState;

    public PendingPerfEvent(Object perfMetricBuilder, ApplicationProcessState appState) {
        this.perfMetricBuilder = perfMetricBuilder;
        this.appState = appState;
    }
}
