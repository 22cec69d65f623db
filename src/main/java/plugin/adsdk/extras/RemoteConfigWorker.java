/*
 * Runs as a WorkManager job that fetches and activates Firebase Remote Config values, passing
 * completion to RemoteConfigListener together with this worker and the config instance. The fetch
 * is asynchronous, so the worker reports success as soon as the request has started, not when the
 * values arrive.
 */
package plugin.adsdk.extras;

import ads.RemoteConfigListener;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ads2.AdManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigWorker extends Worker {
    public RemoteConfigWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
    @Override
    public ListenableWorker.Result doWork() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A one-second minimum interval lets each run of the worker go to the server instead of
        // being answered from the last cached fetch.
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this, mFirebaseRemoteConfig)).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                boolean t = AdManager.premiumActive;
            }
        });
        return new ListenableWorker.Result.Success();
    }
}
