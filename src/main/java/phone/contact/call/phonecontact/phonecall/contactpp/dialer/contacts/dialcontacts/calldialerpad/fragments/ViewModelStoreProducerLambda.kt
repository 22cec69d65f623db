package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import app.shared.x_2
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProducerLambda(
    private val owner: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached here, so each call reads viewModelStore again.
     */
    override fun invoke(): Any? = x_2.a(owner).viewModelStore
}
