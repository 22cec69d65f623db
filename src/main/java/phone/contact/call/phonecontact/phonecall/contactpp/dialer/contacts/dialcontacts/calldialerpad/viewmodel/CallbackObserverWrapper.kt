/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and passes each onChanged value to
 * it. Equality and hashing follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserverWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Hashes only the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
