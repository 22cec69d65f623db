// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the crash listener, under the name the app's merged code imports; a crash goes to the log.
package crash;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public class CrashHandlerListener implements CrashlyticsUncaughtExceptionHandler.CrashListener {
    public CrashHandlerListener(Object controller) {
    }

    @Override
    public void onUncaughtException(SettingsController settingsController, Thread thread, Throwable ex) {
        Log.e("FirebaseCrashlytics", "Crash in " + thread.getName(), ex);
    }
}
