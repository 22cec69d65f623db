// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): DataCollectionArbiter; collection stays off.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class DataCollectionArbiter {
    public final Object lock = new Object();
    public final TaskCompletionSource<Void> enabledSource = new TaskCompletionSource<>();
    public final TaskCompletionSource<Void> explicitSource = new TaskCompletionSource<>();

    public DataCollectionArbiter(FirebaseApp app) {
    }
}
