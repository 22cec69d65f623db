// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsWorkers.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;

public class CrashlyticsWorkers {
    public final CrashlyticsWorker commonWorker;

    public CrashlyticsWorkers(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        this.commonWorker = new CrashlyticsWorker(backgroundExecutorService);
    }

    /**
     * This does nothing here; the real method turns worker-thread checks on or off.
     */
    public static void setEnforcement(boolean enforce) {
    }
}
