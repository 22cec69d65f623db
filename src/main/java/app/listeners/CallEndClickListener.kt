/*
 * Routes clicks on the call-end screen through one listener class, where the integer given at
 * construction picks the behaviour in a single when block. Each branch reads and writes views
 * through the activity's binding, and most first hide the soft keyboard while swallowing any error
 * from that step. Depending on the code, a click requests contacts permissions, sends or prepares
 * an SMS, switches the visible tab, saves a reminder and schedules an exact alarm for it, closes
 * the screen or opens the main screen, or toggles blocking of the caller's numbers in the system
 * blocked-number provider.
 */
package app.listeners

import android.Manifest
import android.app.AlarmManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI
import android.provider.BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER as ORIGINAL_NUMBER
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.ContextCompat
import app.calls.CallUtils
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.show
import calls.PhoneNumberFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity
import app.adapters.ColorAdapter as AdapterColors
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders
import app.utils.LazyFactory

/**
 * One instance is attached per view; the same activity with different action values gives each
 * view its own behaviour, and any value from 10 upward falls through to the block toggle.
 */
class CallEndClickListener(
    val activity: CallEnd24Activity,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Codes 0 to 9 have their own branches; every other value, negative ones included, reaches
        // the else branch.
        when (action) {
            0 -> {
                // Request the contacts permissions unless they are granted or a rationale should be shown
                val activity = activity
                val permissions = arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                )

                // Both permissions are checked in turn. For example, READ granted and WRITE denied
                // with a rationale due gives allGranted false and showRationale true, so no
                // request is made and only the handler below sees the outcome.
                val permissionResult = PermissionResult(activity)
                var allGranted = true
                var showRationale = false
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            showRationale = true
                        }
                        allGranted = false
                    }
                }
                // The system dialog is requested only when something is missing and no rationale
                // is due; its answer comes back to the activity under request code 201.
                if (!allGranted && !showRationale) {
                    ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        201
                    )
                }
                // Runs in every case, including when everything is already granted, so the handler
                // always gets the current state.
                permissionResult.handle(allGranted, showRationale)
            }
            1 -> {
                // Sending SMS
                val activity = activity
                // Whitespace-only or empty text does nothing: the keyboard stays up and no SMS is
                // sent.
                if (!activity.binding.etMessage.text.isBlank() && activity.binding.etMessage.text.length != 0) {
                    CallUtils.hideKeyboardForView(activity.binding.etMessage, activity)
                    // The number of callContact is preferred over matchedContact's; if both are
                    // null the keyboard is still hidden but nothing is sent.
                    val number = activity.callContact?.number ?: activity.matchedContact?.number

                    if (number != null) {
                        CallUtils.sendSms(
                            number,
                            activity,
                            activity.binding.etMessage.text.toString()
                        )
                    }
                }
            }
            2 -> {
                val activity = activity
                try {
                    // Any failure while hiding the keyboard is ignored so the rest of the
                    // selection still runs.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (exception: Exception) {
                }
                activity.binding.etMessage.clearFocus()
                hide(activity.binding.imgSendMEssage)
                // The label, icon and indicator changes below come after resetMessageOptions, so
                // they are the last writes to these views in this click.
                activity.resetMessageOptions()
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (exception: Exception) {
                }
                // Marks the first canned message as the chosen one by recolouring its label,
                // showing a check icon and revealing its indicator.
                activity.binding.sendLabel1.setTextColor(activity.getColor(R.color.fg_color))
                activity.binding.sendIcon1.setImageResource(R.drawable.ico_check)
                show(activity.binding.imgSendMessage2)
            }
            3 -> {
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (exception: Exception) {
                }
                activity.binding.etMessage.clearFocus()
                hide(activity.binding.imgSendMEssage)
                // Same sequence as code 2, but it marks the second canned message through
                // sendLabel2, sendIcon2 and imgSendMessage4.
                activity.resetMessageOptions()
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (exception: Exception) {
                }
                activity.binding.sendLabel2.setTextColor(activity.getColor(R.color.fg_color))
                activity.binding.sendIcon2.setImageResource(R.drawable.ico_check)
                show(activity.binding.imgSendMessage4)
            }
            4 -> {
                // Reply with an "I'll call you later" SMS
                val activity = activity
                // Without a number the click does nothing and the screen stays open.
                val number = activity.callContact?.number ?: activity.matchedContact?.number

                if (number != null) {
                    // The screen is closed before the SMS app is launched, so the compose screen
                    // opens in place of the call-end screen.
                    activity.finishAndRemoveTask()

                    val message = activity.getString(R.string.i_ll_call_you_later)
                    // ACTION_SENDTO first
                    val uri = Uri.parse("smsto:$number")
                    // ACTION_SENDTO with an smsto: URI goes to apps that handle SMS, and the
                    // sms_body extra pre-fills the reply text.
                    val sendToIntent = Intent(Intent.ACTION_SENDTO, uri)
                    sendToIntent.putExtra("sms_body", message)
                    try {
                        // FLAG_ACTIVITY_NEW_TASK puts the SMS screen in its own task rather than
                        // the one finishAndRemoveTask has just ended.
                        sendToIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(sendToIntent)
                    } catch (sendToException: Exception) {
                        // Fallback to implicit ACTION_SEND
                        val sendIntent = Intent(Intent.ACTION_SEND).apply {
                            // Runs only when no app accepted ACTION_SENDTO; the same URI and body
                            // are offered to ACTION_SEND handlers, and if that also fails a toast
                            // tells the user no SMS app was found.
                            data = uri
                            putExtra("sms_body", message)
                        }
                        try {
                            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(sendIntent)
                        } catch (sendException: Exception) {
                            // No SMS app available
                            Toast.makeText(activity, activity.getString(R.string.no_sms_app_found), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            5 -> {
                // Opens call history tab
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (ignored: Exception) {
                }
                // The tab reacts only when fully opaque; at any other alpha the click only hides
                // the keyboard.
                if (activity.binding.callHistoryTab.alpha == 1f) {
                    activity.binding.callHistoryIcon.setColorFilter(activity.getColor(
                        R.color.color_selected_bottom))
                    activity.binding.messageIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))
                    activity.binding.reminderIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))
                    activity.binding.moreIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))

                    // Exactly one content panel and its border are visible after this, matching
                    // the one icon tinted as selected above.
                    show(activity.binding.llCallHistory)
                    show(activity.binding.borderCallHistory)
                    hide(activity.binding.llMessage)
                    hide(activity.binding.llReminder)
                    hide(activity.binding.borderMessage)
                    hide(activity.binding.borderReminder)
                    hide(activity.binding.llMore)
                    hide(activity.binding.borderMore)
                }
            }

            6 -> {
                val activity = activity
                val remindInput = activity.binding.etRemindMe.text
                // Whitespace-only input counts as empty and shows an error on the field instead of
                // saving.
                if (remindInput.trim().isEmpty()) {
                    activity.binding.etRemindMe.error = activity.getString(R.string.please_enter_valid_input)
                } else {
                    /* -------- 1. UI Inputs -------- */
                    val hourPosition = activity.binding.hourPicker.positionValue
                    val minutePosition = activity.binding.minutePicker.positionValue
                    val datePosition = activity.binding.datePicker.positionValue

                    // Each picker position is turned into text by a different helper: hour and
                    // minute must parse as integers, and the date must match dd-MM-yyyy.
                    var hour = activity.dialogHelper.formatOption(activity, hourPosition)
                    var minute = activity.bannerHelper.formatOption(activity, minutePosition)
                    var date = activity.sessionTracker.formatOption(activity, datePosition)

                    /* -------- 2. Convert to Calendar -------- */
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val calendar = Calendar.getInstance()
                    // For example, hour "14" and minute "30" on the parsed day give 14:30:00 that
                    // day in local time.
                    try {
                        val parsedDate = sdf.parse(date)
                        calendar.time = parsedDate
                        calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
                        calendar[Calendar.MINUTE] = minute.toInt()
                        calendar[Calendar.SECOND] = 0
                    } catch (e: Exception) {
                        // An unparsable date or a non-numeric hour or minute ends the click here,
                        // so nothing is saved, no alarm is set and the typed title stays in the
                        // field.
                        return
                    }

                    /* -------- 3. Save Reminder -------- */
                    val title = activity.binding.etRemindMe.text.trim().toString()
                    // This same instant is used for both the stored row and the alarm trigger, so
                    // the two always agree.
                    val timeMillis = calendar.timeInMillis
                    // The colour is taken from whichever item the colour list's adapter reports as
                    // selected.
                    val color = (activity.binding.colorList.adapter as AdapterColors).selectedColor.colorCode
                    // The stored number is the formatted caller number with one leading "0"
                    // removed, so "0123" becomes "123"; when there is no callContact an empty
                    // string is stored.
                    val rawNumber = activity.callContact?.number?.let {
                        PhoneNumberFormatter.formatNumber(it, activity).removePrefix("0")
                    } ?: ""

                    val reminder = CallReminders(
                        null,
                        title,
                        timeMillis,
                        color,
                        rawNumber
                    )

                    // A null id lets the database assign one, and the returned row id is given to
                    // the pending intent so the alarm can be tied back to this row. The alarm then
                    // fires at the exact time even in idle mode and wakes the device.
                    val rowId = activity.callReminderModel.repository.callReminderDao.insertReminder(reminder)

                    /* -------- 4. Schedule Alarm -------- */
                    AlarmManagerCompat.setExactAndAllowWhileIdle(
                        activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager,
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        LazyFactory.createPendingIntent(
                            activity,
                            activity.callContact?.number ?: "",
                            activity.callContact?.name,
                            reminder.reminderTitle,
                            rowId
                        )
                    )

                    /* -------- 5. Reset UI -------- */
                    activity.binding.etRemindMe.text.clear()

                    // Clearing the text comes before hiding the keyboard and dropping focus, and
                    // the reminder list is refreshed last so it includes the new row.
                    try {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(activity.binding.etRemindMe.windowToken, 0)
                    } catch (_: Exception) {
                    }

                    activity.binding.etRemindMe.clearFocus()

                    // Refresh the reminder list
                    activity.refreshReminderList()
                }
            }
            7 -> {
                // Opens reminder tab
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (ignored: Exception) {
                }
                // Works like the call history tab: only when fully opaque, and it leaves just the
                // reminder panel and its border visible.
                if (activity.binding.reminderTab.alpha == 1f) {
                    activity.binding.callHistoryIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))
                    activity.binding.messageIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))
                    activity.binding.reminderIcon.setColorFilter(activity.getColor(
                        R.color.color_selected_bottom))
                    activity.binding.moreIcon.setColorFilter(activity.getColor(
                        R.color.color_unselected_bottom))

                    hide(activity.binding.llCallHistory)
                    hide(activity.binding.borderCallHistory)
                    hide(activity.binding.llMessage)
                    hide(activity.binding.borderMessage)

                    show(activity.binding.llReminder)
                    show(activity.binding.borderReminder)
                    hide(activity.binding.llMore)
                    hide(activity.binding.borderMore)
                }
            }
            8 -> {
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (ignored: Exception) {
                }
                // Closes the call-end screen and removes its task without opening anything else.
                activity.finishAndRemoveTask()
            }
            9 -> {
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (ignored: Exception) {
                }
                // When the home tab is fully opaque, the screen closes and the main screen opens
                // in a new task; at any other alpha nothing else happens.
                if (activity.binding.homeTab.alpha == 1f) {
                    activity.finishAndRemoveTask()

                    val intent = Intent(activity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }
            else -> {
                val activity = activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.etMessage.windowToken, 0)
                } catch (ignored: Exception) {
                }
                if (activity.binding.blockTab.alpha == 1f) {
                    // The order is the reverse of the SMS branches: the matched contact's number
                    // comes first here, and a null or empty number ends the click.
                    val number = activity.matchedContact?.number ?: activity.callContact?.number
                    if (number == null || number.isEmpty()) return

                    // Only the default dialer may write to the system blocked-number provider, so
                    // other apps get a toast and nothing changes.
                    if (!isDefaultDialer(activity)) {
                        Toast.makeText(activity,
                            activity.getString(R.string.please_set_contact_as_your_default_dialer_app),
                            Toast.LENGTH_SHORT).show()
                        return
                    }
                    try {
                        // Takes the matched contact's non-empty numbers with duplicates removed;
                        // with no matched contact this is null and only the main number is
                        // handled.
                        val uniqueNumberList = activity.matchedContact?.numberList?.filter {
                            it.number.isNotEmpty()
                        }?.distinctBy { it.number }

                        // Only the main number's status is checked, and it decides whether the
                        // whole set is blocked or unblocked.
                        val isBlocked = BlockedNumberContract.isBlocked(activity.applicationContext, number)

                        if (!isBlocked) {
                            // Block each number in the list
                            uniqueNumberList?.takeIf { it.isNotEmpty() }?.forEach { contactNumber ->
                                activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                    // Blocks each extra contact number in turn; a null result from
                                    // insert throws, which the outer catch swallows, so rows
                                    // already written stay in place and no toast or label change
                                    // follows.
                                    put(ORIGINAL_NUMBER, contactNumber.number)
                                })!!
                            }

                            // Block the main number
                            activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                // The main number is stored twice, as given and in formatted form
                                // without a leading "0", so both spellings end up in the provider.
                                put(ORIGINAL_NUMBER, number)
                            })!!

                            activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                put(
                                    ORIGINAL_NUMBER,
                                    PhoneNumberFormatter.formatNumber(number, activity).removePrefix("0")
                                )
                            })!!

                            // The toast, icon and label change only after all inserts succeed, and
                            // they switch the control to its unblock state.
                            Toast.makeText(activity, activity.getString(R.string.contact_blocked), Toast.LENGTH_SHORT).show()
                            activity.binding.blockIcon.setImageResource(R.drawable.ico_end_unblock_contact)
                            activity.binding.blockLabel.text = activity.getString(R.string.unblock)
                        } else {
                            // Unblock each number in the list
                            uniqueNumberList?.takeIf { it.isNotEmpty() }?.forEach { contactNumber ->
                                val uri = activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                    put(ORIGINAL_NUMBER, contactNumber.number)
                                })
                                activity.contentResolver.delete(uri!!, null, null)
                            }

                            // Unblock the main number
                            val uri = activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                put(ORIGINAL_NUMBER, number)
                            })
                            // The raw and formatted spellings of the main number are removed the
                            // same way, matching the two rows written when blocking.
                            activity.contentResolver.delete(uri!!, null, null)

                            val uri2 = activity.contentResolver.insert(CONTENT_URI, ContentValues().apply {
                                put(
                                    ORIGINAL_NUMBER,
                                    PhoneNumberFormatter.formatNumber(number, activity).removePrefix("0")
                                )
                            })
                            activity.contentResolver.delete(uri2!!, null, null)

                            // Puts the control back in its block state once every delete has run
                            // without error.
                            Toast.makeText(activity, activity.getString(R.string.contact_unblocked), Toast.LENGTH_SHORT).show()
                            activity.binding.blockIcon.setImageResource(R.drawable.ico_end_block_contact)
                            activity.binding.blockLabel.text = activity.getString(R.string.block)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
