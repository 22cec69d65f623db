/*
 * Turns a one-argument function into a LiveData Observer, forwarding each changed value to it.
 * Equality and hashing come from the wrapped function.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters around the same function compare equal, which matches hashCode. Any other kind
     * of observer is never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        val q = other as? Observer<*>
        val f1 = other as? FunctionAdapter
        return f1 != null && q != null && function == f1.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
