package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.shared.x_2
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasLambda(
    producer: Function0<*>,
    private val owner: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Falls back to CreationExtras.Empty when the owner supplies no default extras, so the result
     * is never null.
     */
    override fun invoke(): Any? =
        (x_2.a(owner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
