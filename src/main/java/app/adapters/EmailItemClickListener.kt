/*
 * Handles clicks on email rows in ContactDetailsAdapter, and the order of the constructor
 * arguments picks the mode. Mode 0 closes the keyboard and rebinds the row 200 ms later. Mode 1
 * appends a new Email with a type not yet used, marks the following row for focus, asks for the
 * keyboard and notifies the adapter of the insert and of the change.
 */
package app.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calls.filterOutParsedInts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email

class EmailItemClickListener: View.OnClickListener {
    private val mode: Int
    private val adapter: ContactDetailsAdapter
    private val email: Email
    private val holder: ContactDetailsAdapter.ValueHolder
    /**
     * Passing the holder first selects mode 0, and passing the adapter first, in the next
     * constructor, selects mode 1.
     */
    constructor(
        holder: ContactDetailsAdapter.ValueHolder,
        adapter: ContactDetailsAdapter,
        email: Email,
    ) {
        mode = 0
        this.holder = holder
        this.adapter = adapter
        this.email = email
    }
    constructor(
        adapter: ContactDetailsAdapter,
        email: Email,
        holder: ContactDetailsAdapter.ValueHolder,
    ) {
        mode = 1
        this.adapter = adapter
        this.email = email
        this.holder = holder
    }

    override fun onClick(v: View) {
        when (this.mode) {
            0 -> {
                val editText = holder.valueField
                val activity = adapter.activity
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                }
                // The rebind is posted to the main looper with a 200 ms delay instead of running
                // at once, so it follows the keyboard-hide request. bindingAdapterPosition is read
                // only when the delay ends.
                Handler(Looper.getMainLooper()).postDelayed({
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                }, 200)
            }

            else -> {
                // Every item must be an Email, or the cast throws. The types in use are excluded
                // by filterOutParsedInts, the first remaining type is taken, and 3 is used when
                // none remains.
                val usedTypes = adapter.items.map { (it as Email).type.toString() }

                val availableTypes = filterOutParsedInts(adapter.activity, usedTypes.toList(), null, email)

                val defaultType = availableTypes.firstOrNull()

                if (defaultType != null) {
                    adapter.items.add(Email("", defaultType))
                } else {
                    adapter.items.add(Email("", 3))
                }
                // Focus and the insert notice both target the row after this holder. For example,
                // a holder at 2 sets focus for 3 and reports an insert at 3, and then row 2 is
                // rebound.
                this.adapter.pendingFocusPosition = holder.bindingAdapterPosition + 1
                val editText = holder.valueField
                val imm = adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                this.adapter.notifyItemInserted(holder.bindingAdapterPosition + 1)
                this.adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }


}
