/*
 * Turns Firebase Cloud Messaging notification payloads into local notifications that open the app
 * when tapped; messages without a notification part are ignored, and new tokens are not acted on.
 * Each notification goes to the default channel, which is created on Android 8 and later.
 */
package plugin.adsdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public class FCMService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // If message contains a notification payload, show it

        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            String pkg = getApplication().getPackageName();
            // The app's own launch intent; CLEAR_TOP makes a tap close any activities above an
            // existing launcher activity rather than stacking another copy.
            Intent intent = getPackageManager().getLaunchIntentForPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // ONE_SHOT lets the pending intent be sent only once; IMMUTABLE is needed when
            // targeting Android 12 or later.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1007, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ad_ic_notification);
            notificationBuilder.setContentTitle(notification.getTitle());
            notificationBuilder.setContentText(notification.getBody());
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(uri);
            notificationBuilder.setContentIntent(contentIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel =
                        new NotificationChannel(channelId,
                                getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists does not add a second one, so doing
                // this on every message leaves a single channel.
                notificationManager.createNotificationChannel(channel);
            }

            // The notification id is always 0, so each new message replaces the one already shown.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
