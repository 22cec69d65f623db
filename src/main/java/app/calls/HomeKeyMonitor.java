/*
 * Turns close-system-dialogs broadcasts into home-key and recent-apps callbacks on a
 * SystemKeyListener. The constructor only builds the intent filter. The receiver reads the outer
 * listener field when a broadcast arrives, so setting or clearing listener takes effect from the
 * next broadcast.
 */
package app.calls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyMonitor {
    public Context context;
    public IntentFilter filter;
    public HomeKeyReceiver receiver;
    public SystemKeyListener listener;

    public HomeKeyMonitor(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // The reason extra tells which system key closed the dialogs
                String reason = intent.getStringExtra("reason");
                // Reasons other than homekey and recentapps, a missing reason, or no listener all
                // produce no callback.
                if (reason != null && listener != null) {
                    if (reason.equals("homekey")) {
                        listener.onHomeKeyPressed();
                    } else if (reason.equals("recentapps")) {
                        listener.onRecentAppsPressed();
                    }
                }
            }
        }

    }
}
