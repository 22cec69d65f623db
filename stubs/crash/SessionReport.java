// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): a report with its session id and file, under the name the app's merged code imports.
package crash;

import java.io.File;

public class SessionReport {
    private final String sessionId;
    private final File reportFile;

    public SessionReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
