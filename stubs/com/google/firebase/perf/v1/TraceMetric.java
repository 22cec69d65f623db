// Stand-in for Firebase Performance (firebase-perf, not served here): TraceMetric and its builder.
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public TraceMetric build() {
            // Builds an empty trace; there are no setters.
            return new TraceMetric();
        }
    }
}
