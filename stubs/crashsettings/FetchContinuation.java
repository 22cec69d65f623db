// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the settings-fetch continuation, under the name the app's merged code imports; it fetches nothing.
package crashsettings;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FetchContinuation implements SuccessContinuation<Void, Void> {
    public FetchContinuation(Object settingsController, Object workers) {
    }

    @Override
    public Task<Void> then(Void unused) {
        return Tasks.forResult(null);
    }
}
