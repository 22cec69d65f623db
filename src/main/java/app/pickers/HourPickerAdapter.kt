/*
 * Each position equals its hour, so there are 24 entries and position 7 holds "07".
 */
package app.pickers

/** Hours 00-23 for the reminder-time wheel. */
class HourPickerAdapter : WheelAdapter() {
    override val values: List<String> = (0..23).map { String.format("%02d", it) }
}
