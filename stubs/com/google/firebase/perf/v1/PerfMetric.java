// Stand-in for Firebase Performance (firebase-perf, not served here): PerfMetric, an empty message.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        // Always empty bytes, whatever the metric holds.
        return new byte[0];
    }
}
