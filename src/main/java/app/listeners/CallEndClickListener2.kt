/*
 * Handles every click on the call-end screen, with the action code fixed at construction choosing
 * the branch in onClick. Codes 0, 4 and 5 open an SMS composer with a canned reply, 1 opens a
 * WhatsApp chat, 2 and 3 mark a preset message, 6 clears the reminder input, and 7 and 8 switch
 * bottom tabs. Code 9 sends a quick SMS, 10 opens contact details, and any other code builds the
 * reminder form. The listener keeps no state beyond the activity and the code; everything else is
 * read from or written to the activity's fields and views.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Calendar
import app.adapters.ColorAdapter
import app.calls.CallUtils
import app.calls.hide
import app.calls.show
import app.pickers.AmPmPickerAdapter
import app.pickers.HourPickerAdapter
import app.pickers.MinutePickerAdapter
import app.tasks.DelayedRunnable
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.ColorEnums

/**
 * The action code is a val, so each instance runs the same branch on every click.
 */
class CallEndClickListener2(
    private val act: CallEnd24Activity,
    private val action: Int
) : View.OnClickListener {

    // Hides the soft keyboard for this view, ignoring any failure
    private fun View.hideSoftKeyboard(context: Context) {
        // A failed service lookup or cast is caught and dropped, so the click goes on without
        // hiding the keyboard.
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        } catch (_: Exception) {
        }
    }

    /**
     * The whole body runs inside with(act), so bare names such as binding, callContact,
     * matchedContact and finishAndRemoveTask resolve to the activity.
     */
    override fun onClick(v: View) {
        with(act) {
            when (action) {
                0 -> {
                    // Prefers the number from callContact and falls back to matchedContact. If
                    // both are null, the let block is skipped and the click does nothing, not even
                    // closing the screen.
                    var number = callContact?.number
                    if (number == null) {
                        number = matchedContact?.number
                    }

                    number?.let {
                        // Close this screen before opening the messaging app
                        finishAndRemoveTask()
                        val smsMessage = getString(R.string.can_t_talk_now_call_me_later)

                        // Create SMS intent
                        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                            // The smsto scheme with the number lets ACTION_SENDTO target messaging
                            // apps, and sms_body is the extra those apps read to prefill the text.
                            data = Uri.parse("smsto:$it")
                            putExtra("sms_body", smsMessage)
                        }
                        // Try ACTION_SENDTO first
                        try {
                            // NEW_TASK is added because this activity has just asked to finish and
                            // remove its task, so the composer is started into a task of its own.
                            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(smsIntent)
                        } catch (_: Exception) {
                            // Fall back to ACTION_SEND
                            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                // The fallback keeps the same smsto data and body but uses
                                // ACTION_SEND. If startActivity throws again, for example when no
                                // app matches, control drops to the toast.
                                data = Uri.parse("smsto:$it")
                                putExtra("sms_body", smsMessage)
                            }
                            try {
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(sendIntent)
                            } catch (_: Exception) {
                                // Reached only when neither intent could be started, so no
                                // composer opens and the user just sees this message.
                                Toast.makeText(
                                    this,
                                    getString(R.string.no_sms_app_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                }

                1 -> {
                    // Acts only when the WhatsApp button is at full opacity, so a dimmed button
                    // ignores the click. Unlike the SMS branches, this one uses callContact alone,
                    // with no fallback to matchedContact.
                    if (binding.btnWhatsApp.alpha == 1f) {
                        val n = callContact
                        if (n != null) {
                            // The screen is finished before the chat is opened, and only when
                            // callContact is non-null.
                            finishAndRemoveTask()
                            CallUtils.openWhatsAppChat(n.number, this)
                        }
                    }
                }

                2 -> {
                    binding.etMessage.hideSoftKeyboard(this)
                    binding.etMessage.clearFocus()
                    // resetMessageOptions runs before the lines below, so the first preset's text
                    // colour, check icon and send button set the final look.
                    resetMessageOptions()
                    binding.imgSendMEssage.hide()
                    binding.etMessage.hideSoftKeyboard(this)
                    binding.txtMessage1.setTextColor(getColor(R.color.fg_color))
                    binding.imgCheck1.setImageResource(R.drawable.ico_check)
                    binding.imgSendMessage1.show()
                }

                // Same steps as code 2 but for the third preset; here the custom send button is
                // hidden before the reset rather than after it.
                3 -> {
                    binding.etMessage.hideSoftKeyboard(this)
                    binding.etMessage.clearFocus()
                    binding.imgSendMEssage.hide()
                    resetMessageOptions()
                    binding.etMessage.hideSoftKeyboard(this)
                    binding.txtMessage3.setTextColor(getColor(R.color.fg_color))
                    binding.imgCheck3.setImageResource(R.drawable.ico_check)
                    binding.imgSendMessage3.show()
                }

                // Same flow as code 0, including the contact fallback and both intent attempts;
                // only the canned text differs.
                4 -> {
                    var number = callContact?.number
                    if (number == null) {
                        number = matchedContact?.number
                    }

                    number?.let {
                        // Close this screen before opening the messaging app
                        finishAndRemoveTask()
                        val smsMessage = getString(R.string.can_t_talk_right_now)

                        // Create SMS intent
                        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("smsto:$it")
                            putExtra("sms_body", smsMessage)
                        }
                        // Try ACTION_SENDTO first
                        try {
                            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(smsIntent)
                        } catch (_: Exception) {
                            // Fall back to ACTION_SEND
                            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                data = Uri.parse("smsto:$it")
                                putExtra("sms_body", smsMessage)
                            }
                            try {
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(sendIntent)
                            } catch (_: Exception) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.no_sms_app_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                // Same flow as codes 0 and 4, with the on-my-way text as the message body.
                5 -> {
                    var number = callContact?.number
                    if (number == null) {
                        number = matchedContact?.number
                    }

                    number?.let {
                        // Close this screen before opening the messaging app
                        finishAndRemoveTask()
                        val smsMessage = getString(R.string.i_m_on_my_way)

                        // Create SMS intent
                        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("smsto:$it")
                            putExtra("sms_body", smsMessage)
                        }
                        // Try ACTION_SENDTO first
                        try {
                            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(smsIntent)
                        } catch (_: Exception) {
                            // Fall back to ACTION_SEND
                            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                data = Uri.parse("smsto:$it")
                                putExtra("sms_body", smsMessage)
                            }
                            try {
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(sendIntent)
                            } catch (_: Exception) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.no_sms_app_found),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                6 -> {
                    // Empties the reminder text field, hides its keyboard and drops its focus
                    // before handing over to resetReminder.
                    binding.etRemindMe.text.clear()
                    binding.etRemindMe.hideSoftKeyboard(this)
                    binding.etRemindMe.clearFocus()
                    resetReminder()
                }

                7 -> {
                    // The keyboard is hidden even when the tab is dimmed and the switch below is
                    // skipped.
                    binding.etMessage.hideSoftKeyboard(this)
                    // Switches only when llMessageTab is fully opaque. The message icon gets
                    // color_selected_bottom and the other three get color_unselected_bottom, and
                    // only the message panel and its border stay visible.
                    if (binding.llMessageTab.alpha == 1f) {
                        binding.imgCallHistory.setColorFilter(getColor(R.color.color_unselected_bottom))
                        binding.imgMessage.setColorFilter(getColor(R.color.color_selected_bottom))
                        binding.imgReminder.setColorFilter(getColor(R.color.color_unselected_bottom))
                        binding.imgMore.setColorFilter(getColor(R.color.color_unselected_bottom))

                        binding.llCallHistory.hide()
                        binding.borderCallHistory.hide()

                        binding.llMessage.show()
                        binding.llReminder.hide()
                        binding.borderMessage.show()
                        binding.borderReminder.hide()
                        binding.llMore.hide()
                        binding.borderMore.hide()
                    }
                }

                8 -> {
                    binding.etMessage.hideSoftKeyboard(this)

                    // Mirrors code 7 for the more tab: only its icon is tinted as selected, and
                    // only llMore and borderMore are shown.
                    if (binding.llMoreTab.alpha == 1f) {
                        binding.imgCallHistory.setColorFilter(getColor(R.color.color_unselected_bottom))
                        binding.imgMessage.setColorFilter(getColor(R.color.color_unselected_bottom))
                        binding.imgReminder.setColorFilter(getColor(R.color.color_unselected_bottom))
                        binding.imgMore.setColorFilter(getColor(R.color.color_selected_bottom))

                        binding.llCallHistory.hide()
                        binding.borderCallHistory.hide()

                        binding.llMessage.hide()
                        binding.borderMessage.hide()
                        binding.llReminder.hide()
                        binding.borderReminder.hide()
                        binding.llMore.show()
                        binding.borderMore.show()
                    }
                }

                9 -> {
                    // The keyboard is hidden before the alpha check, so this happens even when the
                    // SMS button is dimmed.
                    CallUtils.hideKeyboardForView(binding.etMessage, this)
                    // Send quick SMS message
                    if (binding.btnSms.alpha == 1f) {
                        finishAndRemoveTask()
                        // Only callContact supplies the number here; matchedContact is not
                        // consulted as it is in codes 0, 4 and 5.
                        CallUtils.sendSms(
                            callContact?.number ?: "",
                            applicationContext,
                            ""
                        )
                    }

                }

                10 -> {
                    // Open the contact details of the caller
                    if (binding.btnViewContact.alpha == 1f) {
                        // return@with leaves the with block when callContact is null, before
                        // finishAndRemoveTask, so the screen stays open and nothing is started.
                        val recentCall = callContact ?: return@with
                        val contact = matchedContact

                        finishAndRemoveTask()
                        // A matched contact takes priority: its display name, its id as a string
                        // and numberSimple go to ViewContactActivity. Otherwise only the raw
                        // number from the recent call goes to ViewRecentContactActivity. Both
                        // intents set doNotShowAd to true.
                        if (contact != null) {
                            // Open ViewContactActivity for matched contacts

                            Intent(this, ViewContactActivity::class.java).apply {
                                putExtra("contactName", contact.display_name)
                                putExtra("contactId", contact.id.toString())
                                putExtra("contactNumber", contact.numberSimple)
                                putExtra(
                                    "doNotShowAd",
                                    true
                                )
                            }.also(this::startActivity)
                        } else {
                            // Open ViewRecentContactActivity for recent calls (no matched contact)
                            Intent(this, ViewRecentContactActivity::class.java).apply {
                                putExtra("doNotShowAd", true)
                                putExtra("numberOg", recentCall.number)
                            }.also(this::startActivity)
                        }
                    }

                }

                else -> {
                    // Reveals the reminder creation form and hides the create-new prompt and the
                    // reminder list.
                    binding.llCreateReminder.show()
                    binding.txtCreateNewReminder.hide()
                    binding.llReminderList.hide()

                    // Adapters for the hour, minute and AM/PM pickers
                    sessionTracker = AmPmPickerAdapter()
                    bannerHelper = MinutePickerAdapter()
                    dialogHelper = HourPickerAdapter()

                    // Each wheel gets the adapter just stored on the activity: dialogHelper for
                    // hours, bannerHelper for minutes and sessionTracker for the AM/PM wheel. New
                    // adapters are built on every click, replacing any earlier ones.
                    binding.hourPicker.setWheelAdapter(dialogHelper)
                    binding.minutesPicker.setWheelAdapter(bannerHelper)
                    binding.amPmPicker.setWheelAdapter(sessionTracker)

                    // Preselect the entry matching the current day of the month
                    val amPmPicker = binding.amPmPicker
                    val currentIndex = sessionTracker.indexOfValue(
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                    )
                    // A result of -1 means no entry matched and the wheel is left where it is.
                    // Otherwise the scroll is posted to the view's queue, so it runs after this
                    // click handling and the adapter change have finished.
                    if (currentIndex != -1) {
                        amPmPicker.post { amPmPicker.scrollToItem(currentIndex) }
                    }
                    // Queues DelayedRunnable(this, 20) on the main looper to run 300 ms after this
                    // click.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 20), 300)

                    val rvColors = binding.rvColors
                    // GridLayoutManager for colors (7 columns)
                    rvColors.layoutManager = GridLayoutManager(this, 7)
                    // ColorAdapter receives every ColorEnums constant in declaration order, plus
                    // an empty lambda as its last argument.
                    val colorAdapter = ColorAdapter(
                        this, ColorEnums.values()
                    ) {
                    }
                    rvColors.adapter = colorAdapter

                    // The hour and AM/PM wheels share ParentTouchInterceptListener through two
                    // different constants, while the minute wheel uses
                    // InterceptTouchListener.INSTANCE.
                    binding.hourPicker.setOnTouchListener(ParentTouchInterceptListener.HOUR_PICKER)
                    binding.minutesPicker.setOnTouchListener(InterceptTouchListener.INSTANCE)
                    binding.amPmPicker.setOnTouchListener(ParentTouchInterceptListener.AM_PM_PICKER)
                }
            }
        }
    }
}
