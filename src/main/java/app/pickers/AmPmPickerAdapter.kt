/*
 * Builds 365 consecutive days, starting today, once at construction, so the labels do not move
 * forward if the object outlives the day. indexOfValue compares against the unpadded day of the
 * month and checks today first. "5" finds the first day from today whose day of the month is 5,
 * while "05" matches nothing and gives -1.
 */
package app.pickers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day wheel of the reminder form: today and the next days as dd-MM-yyyy. The screen preselects the
 * entry of the current day of the month, so [indexOfValue] matches on the day of the month.
 */
class AmPmPickerAdapter : WheelAdapter() {

    private val days: List<Calendar> = (0 until DAY_COUNT).map { offset ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
    }

    override val values: List<String> = days.map {
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(it.time)
    }

    override fun indexOfValue(value: String): Int =
        days.indexOfFirst { it.get(Calendar.DAY_OF_MONTH).toString() == value }

    private companion object {
        const val DAY_COUNT = 365
    }
}
