/*
 * Exposes one shared Runnable under the name the ringtone click code posts. The class holds no
 * state of its own, and its private constructor keeps it from being created.
 */
package app.tasks;

import app.listeners.DeferredCleanupTask;

/**
 * Holds the task RingtoneClickListener posts 500 ms after it opens the system ringtone picker:
 * DeferredCleanupTask kind 2, which keeps AppOpenManager.adShowing set so that coming back from
 * the picker shows no app-open ad (CallbackDispatcher kind 27 clears it after the result).
 */
public final class ClearRingtoneTask {
    public static final Runnable pickerDelayTask = DeferredCleanupTask.disableAppOpenAfterCall;

    private ClearRingtoneTask() {
    }
}
