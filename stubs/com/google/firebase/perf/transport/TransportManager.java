// Stand-in for Firebase Performance (firebase-perf, not served here): TransportManager; metrics are written to the log, nothing is sent.
package com.google.firebase.perf.transport;

import android.util.Log;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransportManager {
    /**
     * Ready at class load; the real manager must be initialized with a FirebaseApp before it sends
     * anything.
     */
    private static final TransportManager INSTANCE = new TransportManager();
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(TraceMetric traceMetric, ApplicationProcessState appState) {
        Log.d("FirebasePerformance", "Trace metric not sent: " + appState);
    }

    public void syncLog(Object perfMetricBuilder, ApplicationProcessState appState) {
        Log.d("FirebasePerformance", "Metric not sent: " + appState);
    }
}
