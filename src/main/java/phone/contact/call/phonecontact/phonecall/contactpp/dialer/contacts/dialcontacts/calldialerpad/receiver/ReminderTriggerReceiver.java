/*
 * Fires when a call reminder is due and posts a high-priority notification whose Call action
 * broadcasts to ReminderCallNowReceiver. Two paths share most steps. With a reminder id, the title
 * extra becomes the notification title and the reminder row is deleted afterwards. Without an id,
 * a fixed reminder title is used and nothing is deleted. Both paths reset the call state, record
 * the current call id and post the notification only if that id is unchanged once it is built. A
 * missing or empty number does nothing.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import base.BaseReceiver;

import calls.CallManager;
import calls.CallUtils;

import app.calls.DialerUtilsKt;

import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;

import app.wallpaper.ContactRepository;

public final class ReminderTriggerReceiver extends BaseReceiver {
    /**
     * This must be assigned before onReceive runs, because it is used on the reminder-id path.
     */
    public ContactRepository repository;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String contactNumber = intent.getStringExtra("contact_number");
        String contactName = intent.getStringExtra("contact_name");
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "";
        }
        long reminderId = intent.getLongExtra("id", -1L);
        // A number and an id together select the reminder path. For example, id 42 posts
        // notification 42 and then deletes reminder 42.
        if (contactNumber != null && contactNumber.length() != 0 && reminderId != -1L) {
            DialerUtilsKt.resetCallState(context, false, null, 2);
            CallManager.CallTracker tracker = CallManager.INSTANCE;
            // This call id is recorded here and compared again after the notification is built, to
            // detect a call that started or ended in between.
            Integer callId = tracker.getCurrentCallId();
            if (CallUtils.isOreoPlus()) {
                // Importance 4 is IMPORTANCE_HIGH. Creating a channel that already exists does not
                // fail, so this runs on every trigger.
                NotificationChannel notificationChannel = new NotificationChannel("simple_dialer_call_high_priority_reminder", "call_notification_channel_high_priority_reminder", 4);
                notificationChannel.setSound(null, null);
                CallUtils.getNotificationManager(context).createNotificationChannel(notificationChannel);
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, MainActivity.createMissedCallIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent callNowIntent = new Intent(context, ReminderCallNowReceiver.class);
            callNowIntent.putExtra("contact_number", contactNumber);
            callNowIntent.putExtra("contact_name", contactName);
            callNowIntent.putExtra("title", title);
            // Narrowing long to int wraps large ids, so 4294967297 becomes 1 and could collide
            // with reminder 1.
            int notificationId = (int) reminderId;
            callNowIntent.putExtra("id", notificationId);
            // The notification id is used as the request code, so each reminder gets its own
            // PendingIntent. Without this, FLAG_UPDATE_CURRENT would overwrite another reminder's
            // extras.
            PendingIntent callNowPendingIntent = PendingIntent.getBroadcast(context, notificationId, callNowIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The number is shown when the name is null or empty.
            String contentText = contactName != null && contactName.length() != 0 ? contactName : contactNumber;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "simple_dialer_call_high_priority_reminder").setSmallIcon(R.drawable.icon_call).setContentIntent(contentIntent).setPriority(2).setContentTitle(title).setContentText(contentText).setAutoCancel(true);
            builder.addAction(0, context.getString(R.string.call), callNowPendingIntent);
            builder.setChannelId("simple_dialer_call_high_priority_reminder");
            Notification notification = builder.build();
            // Post only if the current call did not change meanwhile
            if (Objects.equals(tracker.getCurrentCallId(), callId)) {
                CallUtils.getNotificationManager(context).notify(notificationId, notification);
            }
            // The row is deleted even when the notification was skipped because the call id
            // changed.
            repository.reminderDao.delete(reminderId);
        } else if (contactNumber != null && contactNumber.length() != 0) {
            DialerUtilsKt.resetCallState(context, false, null, 2);
            CallManager.CallTracker tracker = CallManager.INSTANCE;
            Integer callId = tracker.getCurrentCallId();
            if (CallUtils.isOreoPlus()) {
                NotificationChannel notificationChannel = new NotificationChannel("simple_dialer_call_high_priority_reminder", "call_notification_channel_high_priority_reminder", 4);
                notificationChannel.setSound(null, null);
                CallUtils.getNotificationManager(context).createNotificationChannel(notificationChannel);
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, MainActivity.createMissedCallIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intent callNowIntent = new Intent(context, ReminderCallNowReceiver.class);
            callNowIntent.putExtra("contact_number", contactNumber);
            callNowIntent.putExtra("contact_name", contactName);
            // On this path reminderId is -1, so every id-less reminder posts as notification -1
            // and replaces the previous one.
            int notificationId = (int) reminderId;
            callNowIntent.putExtra("id", notificationId);
            // The fixed request code 1903 makes all id-less reminders share one PendingIntent, and
            // FLAG_UPDATE_CURRENT means the latest number and name win.
            PendingIntent callNowPendingIntent = PendingIntent.getBroadcast(context, 1903, callNowIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            String contentText = contactName != null && contactName.length() != 0 ? contactName : contactNumber;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "simple_dialer_call_high_priority_reminder").setSmallIcon(R.drawable.icon_call).setContentIntent(contentIntent).setPriority(2).setContentTitle(context.getString(R.string.reminder_to_call)).setContentText(contentText).setAutoCancel(true);
            builder.addAction(0, context.getString(R.string.call), callNowPendingIntent);
            builder.setChannelId("simple_dialer_call_high_priority_reminder");
            Notification notification = builder.build();
            // Post only if the current call did not change meanwhile
            if (Objects.equals(tracker.getCurrentCallId(), callId)) {
                CallUtils.getNotificationManager(context).notify(notificationId, notification);
            }
        }
    }
}
