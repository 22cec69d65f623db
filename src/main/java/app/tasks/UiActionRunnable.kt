/*
 * Holds deferred actions built from an object, an int and an optional second object, with run()
 * choosing the action by kind. Kinds cover reporting a failed intent-sender launch to an
 * ActivityResultRegistry, forwarding profile installer diagnostics, and focusing a view in the
 * first row of a RecyclerView on the add and edit contact screens. The secondary constructor fixes
 * kind 4 for the edit screen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tasks

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultRegistry
import androidx.profileinstaller.DeviceProfileWriter
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew

// Runs one of several queued UI actions, selected by kind
class UiActionRunnable (
    val arg0: Any,
    val arg1: Int,
    val arg2: Any?,
    val kind: Int
) : Runnable {

    /**
     * Reorders the arguments into (activity, viewId, recyclerView); kind 4 lands in the else
     * branch.
     */
    constructor(activity: EditContactActivityNew, recyclerView: RecyclerView, viewId: Int) :
        this(activity, viewId, recyclerView, 4)

    override fun run() {
        when (kind) {
            0 -> {
                val registry = arg0 as ActivityResultRegistry
                // Finishes request code arg1 as cancelled and attaches the SendIntentException
                // under the intent-sender contract's action and extra names.
                registry.dispatchResult(
                    arg1, Activity.RESULT_CANCELED, Intent().setAction(
                        "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
                    ).putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        arg2 as IntentSender.SendIntentException
                    )
                )
            }
            // Kinds 1 and 2 both pass a result code and data to a diagnostics callback; kind 1
            // reaches it through the writer.
            1 -> { val holder = arg0 as DeviceProfileWriter
                holder.mDiagnostics.onResultReceived(arg1, arg2)
            }
            2 -> { (arg0 as ProfileInstaller.DiagnosticsCallback).onResultReceived(arg1, arg2) }
            3 -> {
                val recyclerView = arg0 as RecyclerView
                val activity = arg2 as AddContactActivity
                // Acts only if row 0 is laid out; arg1 must be an id inside that row, or
                // requestFocus runs on a null view.
                recyclerView.findViewHolderForAdapterPosition(0)?.let {
                    val focusView = it.itemView.findViewById<View>(arg1)
                    focusView.requestFocus()
                    val inputMethodManager =
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            else -> {
                val activity = arg0 as EditContactActivityNew
                val recyclerView = arg2 as RecyclerView
                // Unlike kind 3, this checks that the activity is still alive and only focuses the
                // view, without opening the keyboard.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    recyclerView.findViewHolderForAdapterPosition(0)?.let {
                        it.itemView.findViewById<View>(arg1).requestFocus()
                    }
                }
            }
        }
    }
}
