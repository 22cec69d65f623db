/*
 * Logs a failed remote config fetch and calls showSplashAd with originalCall false, which leaves
 * navigation to splash ad callbacks or SplashTimeoutTask.
 */
package ads;

import com.google.android.gms.tasks.OnFailureListener;

public class RemoteConfigFailureListener implements OnFailureListener {
    public final SplashActivityBase activity;

    public RemoteConfigFailureListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
        SplashActivityBase.showSplashAd(activity, false);
    }
}
