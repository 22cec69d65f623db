// Stand-in for Firebase Performance (firebase-perf, not served here): CpuGaugeCollector; it reads nothing.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public final ConcurrentLinkedQueue<Object> cpuMetricReadings = new ConcurrentLinkedQueue<>();

    public Object syncCollectCpuMetric(Timer timer) {
        // Always null, and the queue stays empty; the real collector reads process CPU time.
        return null;
    }
}
