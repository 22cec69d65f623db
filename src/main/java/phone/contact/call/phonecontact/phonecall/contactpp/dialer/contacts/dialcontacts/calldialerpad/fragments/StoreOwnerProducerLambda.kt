/*
 * Calls the given producer and returns its result checked as a ViewModelStoreOwner.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreOwnerProducerLambda(
    private val producer: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * A result that is not a ViewModelStoreOwner, null included, throws ClassCastException here.
     */
    override fun invoke(): Any? = producer() as ViewModelStoreOwner
}
