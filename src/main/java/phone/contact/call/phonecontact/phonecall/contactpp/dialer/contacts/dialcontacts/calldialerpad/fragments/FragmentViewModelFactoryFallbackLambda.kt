/*
 * Picks the ViewModel factory from the lazily resolved store owner, falling back to the fragment's
 * own factory.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelFactoryFallbackLambda(
    private val fragment: Fragment,
    private val owner: Lazy<*>
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reading owner.value starts the lazy. A value that is not a ViewModelStoreOwner throws
     * ClassCastException, and an owner without a default factory leads to the fragment's factory.
     */
    override fun invoke(): Any? =
        ((owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
            ?: fragment.defaultViewModelProviderFactory) as Any?
}
