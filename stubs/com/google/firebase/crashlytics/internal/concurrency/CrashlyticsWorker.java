// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsWorker, runs tasks on the given executor.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class CrashlyticsWorker implements Executor {
    public final ExecutorService executorService;

    public CrashlyticsWorker(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /**
     * Hands work straight to the executor; the SDK's worker runs tasks one after another.
     */
    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }

    public Task<Void> submit(Runnable runnable) {
        return Tasks.call(executorService, () -> {
            runnable.run();
            return null;
        });
    }
}
