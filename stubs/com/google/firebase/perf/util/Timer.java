// Stand-in for Firebase Performance (firebase-perf, not served here): Timer, a start time.
package com.google.firebase.perf.util;

public class Timer {
    /**
     * Keeps only a wall-clock start, with no elapsed-time methods.
     */
    public final long startMillis = System.currentTimeMillis();
}
