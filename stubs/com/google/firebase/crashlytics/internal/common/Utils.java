// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): Utils.race, the task that finishes first.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Utils {
    private Utils() {
    }

    public static <T> Task<T> race(Task<T> first, Task<T> second) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        first.addOnSuccessListener(source::trySetResult);
        second.addOnSuccessListener(source::trySetResult);
        return source.getTask();
    }
}
