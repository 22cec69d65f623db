package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import calls.CallManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService

/**
 * Schedules a reminder alarm for the call UI.
 *
 * @property activity The [CallActivity] instance used to read the current contact and access system services.
 */
class ReminderAlarmCallback(private val activity: CallActivity) : (Int) -> Unit {

    /**
     * Schedules an alarm that triggers a reminder after the specified number of minutes.
     *
     * @param minutes An [Int] representing the number of minutes after which the alarm should trigger.
     */
    override fun invoke(minutes: Int) {
        CallService.ignoreNextState = true
        CallManager.reset()
        // A missing contact gives an empty number but leaves the name null, so the receiver may
        // get a null name extra.
        val contactNumber = activity.callContact?.number ?: ""
        val contactName = activity.callContact?.name
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Example: 5 minutes is 5 * 60 * 1000 = 300000 ms from now, in wall-clock time to match
        // RTC_WAKEUP.
        val triggerTime = System.currentTimeMillis() + minutes * 60 * 1000
        val intent = Intent().setClassName(activity, "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver").apply {
            putExtra("contact_number", contactNumber)
            putExtra("contact_name", contactName)
        }
        // The request code 319 is fixed and FLAG_UPDATE_CURRENT is set, so a new reminder reuses
        // the same PendingIntent and replaces the earlier alarm's extras instead of adding
        // another.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            319,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
    }
}
