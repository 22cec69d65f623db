/*
 * Each position equals its minute, so there are 60 entries and position 5 holds "05".
 */
package app.pickers

/** Minutes 00-59 for the reminder-time wheel. */
class MinutePickerAdapter : WheelAdapter() {
    override val values: List<String> = (0..59).map { String.format("%02d", it) }
}
