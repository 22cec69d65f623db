package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The Hilt base of ReminderTriggerReceiver: a subclass gets its injected fields on the first
 * broadcast, before its own onReceive body runs.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public volatile boolean injected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            injected = true;
            inject(context);
        }
    }

    /** Fills the subclass's injected fields from the application's component. */
    protected void inject(Context context) {
    }
}
