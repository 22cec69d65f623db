/*
 * Holds a fragment and returns it on every call, typed Any? to fit a Function0 producer slot.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProviderLambda(
    private val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = fragment
}
