// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): MiddleOutFallbackStrategy (keeps the trace as it is).
package com.google.firebase.crashlytics.internal.stacktrace;

public class MiddleOutFallbackStrategy implements StackTraceTrimmingStrategy {
    public MiddleOutFallbackStrategy(int maximumStackSize, StackTraceTrimmingStrategy[] strategies) {
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        // The trace is returned untrimmed here; the real strategy shortens long traces.
        return stacktrace;
    }
}
