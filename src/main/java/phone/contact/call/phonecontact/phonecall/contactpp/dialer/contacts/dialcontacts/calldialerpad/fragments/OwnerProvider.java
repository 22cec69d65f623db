/*
 * Wraps another zero-argument function and returns its result as a ViewModelStoreOwner.
 * KeypadFragment builds it over FragmentProvider inside a Lazy, so the owner is resolved once, on
 * first use.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;
    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
    
    @Override
    public Object invoke() {
        // Throws ClassCastException if the provider returns something that is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
