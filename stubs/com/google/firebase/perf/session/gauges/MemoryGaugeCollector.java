// Stand-in for Firebase Performance (firebase-perf, not served here): MemoryGaugeCollector; it reads nothing.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    public final ConcurrentLinkedQueue<Object> memoryMetricReadings = new ConcurrentLinkedQueue<>();

    public Object syncCollectMemoryMetric(Timer timer) {
        // Always null, and the queue stays empty; the real collector reads heap usage.
        return null;
    }
}
