// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): SettingsController; no settings are cached or fetched.
package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    public final Context context;
    public final SettingsRequest request;
    public final DataCollectionArbiter arbiter;
    /**
     * Stays null in this stub; the SDK's controller fills it with default settings when it is
     * constructed.
     */
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<Settings>> settingsTask =
            new AtomicReference<>(new TaskCompletionSource<>());

    public SettingsController(Context context, SettingsRequest request, SystemCurrentTimeProvider timeProvider,
            SettingsJsonParser settingsJsonParser, CachedSettingsIo cachedSettingsIo, DefaultSettingsSpiCall settingsSpiCall,
            DataCollectionArbiter arbiter) {
        this.context = context;
        this.request = request;
        this.arbiter = arbiter;
    }

    /** No settings are stored, so there is nothing cached. */
    public Settings loadCached(int cacheBehavior) {
        return null;
    }
}
