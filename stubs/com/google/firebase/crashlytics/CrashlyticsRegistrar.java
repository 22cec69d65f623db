// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsRegistrar (type only: the app's merged dispatchers cast to it; the SDK's internal members they call are not reproduced).
package com.google.firebase.crashlytics;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.Qualified;

import java.util.concurrent.ExecutorService;

public final class CrashlyticsRegistrar {
    public final Qualified<ExecutorService> backgroundExecutorService =
            Qualified.qualified(Background.class, ExecutorService.class);
    public final Qualified<ExecutorService> blockingExecutorService =
            Qualified.qualified(Blocking.class, ExecutorService.class);

    private CrashlyticsRegistrar() {
    }
}
