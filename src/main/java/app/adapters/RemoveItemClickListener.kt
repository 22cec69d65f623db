/*
 * Removes one row from ContactDetailsAdapter on click. It closes the keyboard for the row's field,
 * lets onAddClick run first when at most one row remains, deletes the item at the stored position
 * and redraws the whole list. Both mode values run these same steps.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class RemoveItemClickListener(
    private val holder: ContactDetailsAdapter.ValueHolder,
    private val adapter: ContactDetailsAdapter,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {

                val editText = holder.valueField
                val activity = adapter.activity
                // Failures while hiding the keyboard are ignored, so the removal still happens.
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                }

                if (adapter.items.size <= 1) {
                    adapter.onAddClick()
                }

                // position is fixed when the listener is built, so it must still match the row at
                // click time; otherwise removeAt removes another item or throws
                // IndexOutOfBoundsException.
                adapter.items.removeAt(position)
                adapter.notifyDataSetChanged()

            }
            else -> {

                val editText = holder.valueField
                val activity = adapter.activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                }

                if (adapter.items.size <= 1) {
                    adapter.onAddClick()
                }

                adapter.items.removeAt(position)
                adapter.notifyDataSetChanged()
            }
        }

    }
}
