/*
 * Turns connectivity-change broadcasts into CONNECTED or NOT_CONNECTED calls on the listener fixed
 * at construction. The state is read from AdManager.isNetworkConnected when the broadcast arrives,
 * not from the intent. Broadcasts with no intent, no action or another action are ignored.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import ads2.AdManager;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public enum ConnectionState {CONNECTED, NOT_CONNECTED}

    public interface ConnectionListener {
        void onConnectionChanged(ConnectionState state);
    }

    /**
     * Called without a null check for every connectivity broadcast, so it must be non-null.
     */
    public final ConnectionListener listener;

    public NetworkChangeReceiver(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean isConnected = AdManager.isNetworkConnected(context);
            listener.onConnectionChanged(isConnected ? ConnectionState.CONNECTED : ConnectionState.NOT_CONNECTED);
        }
    }
}
