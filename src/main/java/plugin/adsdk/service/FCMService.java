package plugin.adsdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.PushMessage;

import notifications.NotificationBuilder;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import pushpayload.PayloadParams;

/**
 * Turns incoming push messages into a system notification that opens the app's launch activity.
 */
public class FCMService extends FirebaseMessagingService {
    @Override
    public void e(String token) {
    }

    @Override
    public void d(PushMessage message) {
        // If message contains a notification payload, show it
        if (message.notification == null && PayloadParams.hasNotification(message.bundle)) {
            // Messages that arrive without a notification object but carry notification fields in
            // the bundle are rebuilt into one, so they are shown as well.
            message.notification = new PushMessage.NotificationPayload(new PayloadParams(message.bundle), null);
        }

        PushMessage.NotificationPayload notification = message.notification;
        if (notification != null) {
            String pkg = getApplication().getPackageName();
            Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
            // CLEAR_TOP removes activities above an existing instance of the launch activity
            // instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // ONE_SHOT lets the intent fire only once. Android 12 and later require an explicit
            // mutability flag on PendingIntents.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1007, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.notification.icon = R.drawable.ad_ic_notification;
            notificationBuilder.setContentTitle(notification.title);
            notificationBuilder.setContentText(notification.body);
            notificationBuilder.setFlag(16, true);
            notificationBuilder.setSound(uri);
            notificationBuilder.contentIntent = contentIntent;

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(channelId,
                                getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // Because the id is always 0, each new message replaces the previous notification.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
