/*
 * Chooses the ViewModelProvider.Factory for KeypadFragment's ContactViewModel lazy. invoke
 * resolves the shared owner Lazy: if that owner offers a non-null default factory, that factory is
 * used; otherwise the fragment's own default factory is. In KeypadFragment the owner is the
 * fragment itself, so both paths return that fragment's factory there.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
    
    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Resolves the owner Lazy shared with ViewModelStoreProvider and CreationExtrasProvider;
        // the cast throws ClassCastException if the value is not a ViewModelStoreOwner.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner)
                        : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory =
                    hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner falls through to the fragment's factory instead of
            // being returned.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Also used when the owner is not a HasDefaultViewModelProviderFactory; the check throws
        // if the fragment returns null.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
        
    }
}
