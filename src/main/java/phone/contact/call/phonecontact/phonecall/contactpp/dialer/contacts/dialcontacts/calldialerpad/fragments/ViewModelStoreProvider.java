/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, so ContactViewModel is kept in,
 * and cleared with, that owner's store; here the owner is KeypadFragment.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
