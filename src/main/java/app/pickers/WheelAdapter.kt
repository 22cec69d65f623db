/*
 * Subclasses supply values. The picker turns each position into a label through formatOption and
 * finds a preselected position through indexOfValue; both default to plain list lookups.
 */
package app.pickers

import android.content.Context

/**
 * Options of one reminder-time wheel (hour, minute or day) on the after-call screen.
 */
abstract class WheelAdapter {

    abstract val values: List<String>

    /** Text the wheel shows at [position]; also the value the reminder is built from. */
    open fun formatOption(context: Context, position: Int): String = values[position]

    /** Position of the first option whose shown value equals [value], or -1. */
    open fun indexOfValue(value: String): Int = values.indexOf(value)
}
