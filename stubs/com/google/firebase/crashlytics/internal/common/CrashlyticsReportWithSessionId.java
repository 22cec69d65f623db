// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): CrashlyticsReportWithSessionId, a report with its session id and file.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
