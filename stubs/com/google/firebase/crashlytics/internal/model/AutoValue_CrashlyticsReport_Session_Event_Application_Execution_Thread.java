// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): a thread of a report.
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread {
    public final String name;
    public final int importance;
    public final List<?> frames;

    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(String name, int importance,
            List<?> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
