/*
 * Wraps NumberPicker so that its positions are the adapter's indexes. setWheelAdapter loads the
 * labels, scrollToItem selects a position and positionValue reads it back.
 */
package app.pickers

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Scroll wheel of the reminder form: a NumberPicker showing the options of a [WheelAdapter].
 */
class WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var adapter: WheelAdapter? = null

    /** Position of the selected option. */
    val positionValue: Int
        get() = value

    fun setWheelAdapter(wheelAdapter: WheelAdapter) {
        adapter = wheelAdapter
        val labels = wheelAdapter.values.mapIndexed { i, _ -> wheelAdapter.formatOption(context, i) }
        // Cleared first so the old labels are never paired with a range they do not cover while
        // min and max change.
        displayedValues = null
        minValue = 0
        // An adapter with no values gives -1 here, which NumberPicker rejects.
        maxValue = labels.size - 1
        displayedValues = labels.toTypedArray()
        wrapSelectorWheel = false
    }

    fun scrollToItem(position: Int) {
        // With wrapping off, NumberPicker clamps out-of-range positions, so -1 from indexOfValue
        // selects the first option.
        value = position
    }
}
