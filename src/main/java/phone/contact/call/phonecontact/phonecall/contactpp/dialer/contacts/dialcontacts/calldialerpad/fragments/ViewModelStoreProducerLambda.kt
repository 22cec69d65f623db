/*
 * Returns the ViewModelStore of the lazily resolved owner and starts the lazy on the first call.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProducerLambda(
    private val owner: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * A lazy value that is not a ViewModelStoreOwner throws ClassCastException.
     */
    override fun invoke(): Any? = (owner.value as ViewModelStoreOwner).viewModelStore
}
