/*
 * Runs when the Call action on a reminder notification is tapped. It dismisses that notification
 * by its id extra, then dials the stored number under the stored name.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import calls.CallUtils;


public final class ReminderCallNowReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String contactNumber = intent.getStringExtra("contact_number");
        String contactName = intent.getStringExtra("contact_name");
        int notificationId = intent.getIntExtra("id", -1);
        // Cancelling comes before the null check, so the notification is removed even when nothing
        // is dialed.
        CallUtils.getNotificationManager(context).cancel(notificationId);
        if (contactNumber == null || contactName == null) {
            return;
        }
        app.calls.CallUtils.INSTANCE.placeCall(contactNumber, context, contactName, null);
    }
}
