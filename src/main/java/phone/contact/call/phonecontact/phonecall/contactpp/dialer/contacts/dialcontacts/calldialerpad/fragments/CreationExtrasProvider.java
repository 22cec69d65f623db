/*
 * Supplies the CreationExtras for the ContactViewModel lazy that KeypadFragment builds. On invoke
 * it resolves the shared owner Lazy and asks that owner for its default extras.
 * ViewModelStoreProvider and ViewModelFactoryProvider get the same owner Lazy, so all three read
 * one owner object, and whichever of them runs first triggers its creation.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;


import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;
    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.owner = owner;
    }
    
    /**
     * Uses the owner's default creation extras when the owner has a default factory. Otherwise it
     * returns the fallback CreationExtras.Empty.INSTANCE.
     */
    @Override
    public Object invoke() {
        CreationExtras creationExtras;
        // getValue resolves a Lazy that KeypadFragment builds with LazyThreadSafetyMode.NONE,
        // which does no locking, so calls from several threads at once are not guarded. The cast
        // throws ClassCastException if the value is not a ViewModelStoreOwner.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner)
                        : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
