/*
 * Reacts to connectivity-change broadcasts by queueing one background run of RemoteConfigWorker
 * whenever AdManager reports a connection.
 */
package plugin.adsdk.extras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ads2.AdManager;

/**
 * Registered by the splash when it went on without a fresh config: once the network is back, the
 * config is fetched by RemoteConfigWorker.
 */
public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        if (AdManager.isNetworkConnected(context)) {
            // The CONNECTED constraint makes WorkManager hold the request until a network is
            // usable, even if the link drops again before the work starts; each qualifying
            // broadcast enqueues a new, separate request.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RemoteConfigWorker.class).setConstraints(constraints).build();
            WorkManager.getInstance(context.getApplicationContext()).enqueue(request);
        }
    }
}
