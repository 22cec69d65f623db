/*
 * Gives the creation extras for a ViewModel from the lazily resolved store owner, or
 * CreationExtras.Empty when it has none.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasLambda(
    producer: Function0<*>,
    private val owner: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reading owner.value starts the lazy. The owner's default extras are used only if it
     * implements HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): Any? =
        ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
