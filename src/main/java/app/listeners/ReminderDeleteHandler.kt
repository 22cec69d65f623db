/*
 * Deletes a call reminder from the database, then cancels its pending alarm. The alarm intent is
 * rebuilt from the action held in actionRef, the reminder's number and the reminder's id.
 */
package app.listeners

import android.app.AlarmManager
import android.content.Context
import app.utils.LazyFactory
import kotlin.jvm.internal.Ref.ObjectRef
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders

class ReminderDeleteHandler(
    val activity: CallEnd24Activity,
    val actionRef: ObjectRef<String>
) : (CallReminders) -> Unit {

    /** The screen passes the normalized number directly. */
    constructor(activity: CallEnd24Activity, number: String) :
        this(activity, ObjectRef<String>().apply { element = number })

    override fun invoke(reminder: CallReminders) {
        activity.callReminderModel.repository.reminderDao.delete(reminder)

        // Cancel the alarm scheduled for the removed reminder
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // AlarmManager.cancel only drops alarms whose PendingIntent matches this one, so the
        // action, number and id must match those used when the alarm was set. A null reminder id
        // throws here, after the delete above has already run.
        val pendingIntent = LazyFactory.createAlarmIntent(
            activity,
            actionRef.element,
            reminder.number,
            reminder.number,
            reminder.id!!
        )
        alarmManager.cancel(pendingIntent)
    }
}
