// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): settings parser / cache, under the name the app's merged code imports; it stores nothing.
package crashsettings;

import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

public class SettingsStorage {
    public SettingsStorage(SystemCurrentTimeProvider timeProvider) {
    }

    public SettingsStorage(FileStore fileStore) {
    }
}
