package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import app.dialer.util.f_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import gb.j_2;

import app.shared.x_2;

import n1.u_2;

import ua.d_2;

public final class ViewModelFactoryProvider extends j_2 implements fb.a_2 {
    public final Fragment fragment;
    public final d_2 owner;
    public ViewModelFactoryProvider(Fragment fragment, d_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
    
    /**
     * Prefers the owner's default ViewModel factory. If the owner has no default factory, or
     * returns null for it, the fragment's own default factory is used instead, so a factory is
     * always returned.
     */
    @Override
    public Object a() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        final u_2 owner = x_2.a(this.owner);
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner)
                        : null;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory =
                    hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        f_2.E(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
        
    }
}
