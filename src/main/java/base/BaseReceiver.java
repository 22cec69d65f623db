/*
 * Injects the receiver's dependencies lazily, on the first broadcast, through the application's
 * generated Hilt component.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;
import receivers.ItemHolder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;

/**
 * The Hilt base of ReminderTriggerReceiver: on the first broadcast the application's component
 * fills the receiver's injected fields, before the receiver's own onReceive body runs.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public volatile boolean injected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            // The flag is set before the lookup. When the application is not a component manager,
            // or its component is not an ItemHolder, the fields stay unset and injection is never
            // tried again. volatile makes the set flag visible to later broadcasts on any thread.
            injected = true;
            Object app = context.getApplicationContext();
            if (app instanceof GeneratedComponentManager) {
                Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
                if (component instanceof ItemHolder) {
                    ((ItemHolder) component).injectReceiver((ReminderTriggerReceiver) this);
                }
            }
        }
    }
}
