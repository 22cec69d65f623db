/*
 * Builds and posts the ongoing-call notification and the missed-call notification through the
 * system NotificationManager. showNotification posts at once with the raw number and then posts
 * again with the contact name once CallContactHelper resolves it. post picks the channel,
 * priority, text and actions from the call's state. Every post reuses one id, so a newer one
 * replaces the shown one; the missed-call notification adds a tag, which keeps it separate from
 * the ongoing one.
 */
package calls

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telecom.Call
import androidx.core.app.NotificationCompat
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.CallActionReceiver

/**
 * Posts the call notification (answer / decline actions while ringing, opens the in-call screen)
 * and the app's missed-call notification. Both use [notificationId]; the missed-call one is tagged "missed_call".
 */
class CallNotifier(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The ongoing notification is posted and cancelled under this id with no tag; because the
     * missed-call notification uses the tag "missed_call", cancelNotification leaves it in place.
     */
    val notificationId = 42
    /**
     * Two channels are needed because a channel's importance is fixed once it is created: ringing
     * calls use the high one and all other calls use the default one.
     */
    private val channelId = "simple_dialer_call"
    private val channelIdHigh = "simple_dialer_call_high_priority"

    fun showNotification(forceLowPriority: Boolean = false, callHelper: CallContactHelper) {
        val call = CallManager.getPrimaryCall() ?: return
        // For a tel: handle this is the number after the scheme; it is an empty string when the
        // call has no handle.
        val number = call.details?.handle?.schemeSpecificPart ?: ""
        post(call, number, forceLowPriority)
        // The lookup can finish later, so the repost only happens while this call is still primary
        // and still listed; otherwise the name could overwrite a newer call's notification.
        callHelper.resolveCallContact(context, call) { contact: CallContact ->
            if (call == CallManager.getPrimaryCall() && CallManager.calls.contains(call)) {
                // An empty contact name falls back to the raw number.
                post(call, contact.name.ifEmpty { number }, forceLowPriority)
            }
            Unit
        }
    }

    private fun post(call: Call, title: String, forceLowPriority: Boolean) {
        val ringing = isRinging(call)
        // A ringing call with forceLowPriority false gets the high channel, maximum priority and a
        // full-screen intent. A ringing call with forceLowPriority true still gets answer and
        // decline but stays on the default channel.
        val highPriority = ringing && !forceLowPriority
        val channel = if (highPriority) channelIdHigh else channelId
        // Channels exist only from Android O. Creating an existing channel again does not change
        // its importance, so repeating this call on each post does no harm.
        if (CallUtils.isOreoPlus()) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channel, channel,
                    if (highPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means each post refreshes the same
        // PendingIntent's extras. The flag passed to createIntent is true only while the call
        // waits for a phone-account choice.
        val openIntent = PendingIntent.getActivity(context, 0,
            CallActivity.companion.createIntent(context, getCallCode(call) == Call.STATE_SELECT_PHONE_ACCOUNT),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Dialing, connecting and account selection all count as outgoing; any other state except
        // ringing shows the ongoing text.
        val text = context.getString(when (getCallCode(call)) {
            Call.STATE_RINGING -> R.string.incoming_call
            Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_SELECT_PHONE_ACCOUNT -> R.string.outgoing_call
            else -> R.string.ongoing_call
        })
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.icon_call)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(openIntent)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_CALL)
            .setPriority(if (highPriority) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
        if (highPriority) builder.setFullScreenIntent(openIntent, true)
        if (ringing) {
            builder.addAction(0, context.getString(R.string.decline), actionIntent("decline_call", 1))
            builder.addAction(0, context.getString(R.string.answer), actionIntent("accept_call", 2))
        } else {
            // Hang up sends the same action and request code as decline, so the receiver gets an
            // identical intent for both.
            builder.addAction(0, context.getString(R.string.hang_up), actionIntent("decline_call", 1))
        }
        notificationManager.notify(notificationId, builder.build())
    }

    private fun actionIntent(suffix: String, requestCode: Int): PendingIntent {
        // The action is the package name with the suffix appended directly. Request codes 1 and 2
        // keep the decline and answer PendingIntents distinct.
        val intent = Intent(context, CallActionReceiver::class.java).setAction(context.packageName + suffix)
        return PendingIntent.getBroadcast(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** The app's own missed-call notification; it opens the recents tab. */
    fun showMissedCallNotification(contact: CallContact) {
        // The missed-call notification uses the default-importance channel rather than the
        // high-priority one.
        if (CallUtils.isOreoPlus()) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = Intent().setClassName(context, "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity")
            .putExtra("missedCall", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 3 keeps this PendingIntent apart from codes 0, 1 and 2 used for the ongoing
        // notification.
        val pendingIntent = PendingIntent.getActivity(context, 3, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ico_missed_call)
            .setContentTitle(context.getString(R.string.missed_call))
            .setContentText(contact.name.ifEmpty { contact.number })
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The tag makes the pair (tag, id) differ from the untagged ongoing notification, so
        // neither replaces the other.
        notificationManager.notify("missed_call", notificationId, notification)
    }

    /**
     * Cancels only the untagged call notification.
     */
    fun cancelNotification() {
        notificationManager.cancel(notificationId)
    }
}
