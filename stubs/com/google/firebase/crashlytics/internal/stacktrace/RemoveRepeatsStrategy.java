// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): RemoveRepeatsStrategy (keeps the trace as it is).
package com.google.firebase.crashlytics.internal.stacktrace;

public class RemoveRepeatsStrategy implements StackTraceTrimmingStrategy {
    public RemoveRepeatsStrategy(int maxRepetitions) {
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        // The trace is returned unchanged here; the real strategy drops repeated frames.
        return stacktrace;
    }
}
