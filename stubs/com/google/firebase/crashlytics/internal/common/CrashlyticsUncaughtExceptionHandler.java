// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsUncaughtExceptionHandler; a crash is written to the log, then passed on to the previous handler.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public class CrashlyticsUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final CrashListener crashListener;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public interface CrashListener {
        void onUncaughtException(SettingsController settingsController, Thread thread, Throwable ex);
    }

    public CrashlyticsUncaughtExceptionHandler(CrashListener crashListener, SettingsController settingsController,
            Thread.UncaughtExceptionHandler defaultHandler, CrashlyticsNativeComponent nativeComponent) {
        this.crashListener = crashListener;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // This stub only logs and never calls crashListener; the real handler records the crash
        // through its listener before passing it on.
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName(), ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
