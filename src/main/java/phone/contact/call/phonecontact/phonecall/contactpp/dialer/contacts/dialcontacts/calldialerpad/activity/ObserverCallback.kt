package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards observed changes to a function.
 *
 * @property function The function to invoke when the observed value changes.
 */
class ObserverCallback<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    /**
     * Invokes the provided function with the updated value.
     *
     * @param value The updated value.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Compares this [ObserverCallback] with another object for equality based on the underlying function.
     *
     * @param other The object to compare with.
     * @return True if the other object is an [Observer] and [FunctionAdapter] with the same function, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both follow the wrapped function, so two wrappers around the same
        // function count as the same observer wherever observers are matched by equality.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    /**
     * Returns the hash code of the underlying function.
     *
     * @return The hash code of the function.
     */
    override fun hashCode(): Int = function.hashCode()

    /**
     * Returns the underlying function used by this observer.
     *
     * @return The [Function] used for callback.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
