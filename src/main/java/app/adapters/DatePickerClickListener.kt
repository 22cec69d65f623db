/*
 * Either opens a date picker seeded from an event's stored date or hides the keyboard and posts a
 * delayed task, depending on which constructor set action. In mode 0 the stored text is tried
 * against a fixed list of patterns. The first pattern that parses sets the picker's starting day
 * and the output pattern. That pattern is handed to FormattedDateSetListener together with an
 * EventDateSetter for the holder and event.
 */
package app.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calls.DateFormatListener as FormattedDateSetListener
import emoji.metadata.TaskRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event

class DatePickerClickListener  : View.OnClickListener {
      val owner : ContactDetailsAdapter
      val event : Event
      val holder: ContactDetailsAdapter.EventHolder
     val action: Int

/**
 * This argument order selects action 0, the date picker.
 */
constructor(owner: ContactDetailsAdapter, event: Event, holder: ContactDetailsAdapter.EventHolder) {
    action =0
    this.owner = owner
    this.event = event
    this.holder = holder
}

  /**
   * The reversed holder, owner, event order selects action 1, which is handled by the else branch.
   */
  constructor(
    holder: ContactDetailsAdapter.EventHolder,
    owner : ContactDetailsAdapter,
    event : Event
    ) {
      this.action=1
      this.owner = owner
        this.event = event
        this.holder = holder
  }

    override fun onClick(p0: View?) {
        when(action) {
            0 -> {
                val event = event
                val holder = holder
                val owner = owner

                val date = event.date

                val safeDateListener =
                    EventDateSetter(
                        holder, event
                    )

                val locale: Locale = Locale.ENGLISH
                // Full patterns come first because parse(String) may stop before the end of the
                // text: "dd-MM" would accept "25-12-2020" and lose the year.
                val formats = listOf(
                    "dd-MM-yyyy",
                    "dd/MM/yyyy",
                    "dd-MM",
                    "dd/MM",
                    "yyyy-MM-dd",
                    "yyyy/MM/dd",
                    "dd MMMM,yyyy",
                    "dd MMMM"
                )

                // Null, blank or unparseable dates leave this at the current time and the output
                // pattern at yyyy-MM-dd.
                val tempParse: Calendar = Calendar.getInstance()
                val outputFormat = Ref.ObjectRef<String>()
                outputFormat.element = "yyyy-MM-dd"

                if (!date.isNullOrBlank()) {
                    for (format in formats) {
                        try {
                            // Non-lenient parsing rejects impossible fields: "2020-12-25" fails
                            // "dd-MM-yyyy" because day 2020 is invalid, the exception is
                            // swallowed, and later "yyyy-MM-dd" matches.
                            var sdf =  SimpleDateFormat(format, locale).apply { isLenient = false }
                            val parsedDate = sdf.parse(date)
                            if (parsedDate != null) {
                                tempParse.setTime(parsedDate)
                                // Dates stored without a year are written back as --MM-dd
                                outputFormat.element = if (format.contains("y")) "yyyy-MM-dd" else "--MM-dd"
                                break
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // Calendar.MONTH is zero-based as DatePickerDialog expects, so "25/12/2020" opens
                // on year 2020, month 11, day 25.
                DatePickerDialog(
                    owner.activity,
                    FormattedDateSetListener(outputFormat, locale, safeDateListener),
                    tempParse.get(Calendar.YEAR),
                    tempParse.get(Calendar.MONTH),
                    tempParse.get(Calendar.DAY_OF_MONTH)
                ).show()

            }
            else -> {
                val  hol = holder
                val  ite = owner
                val  relation = event
                val editText = hol.dateField
                try {
                    (ite.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        editText.windowToken,
                        0
                    )
                } catch (e: Exception) {
                }
                // The task runs on the main looper 200 ms later; a failed keyboard hide above is
                // ignored and does not stop it.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(ite,hol,relation,14)
                    , 200)
            }

        }
    }

}
