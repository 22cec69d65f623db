package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import gb.j_2;

import app.shared.x_2;

import n1.u_2;

import ua.d_2;

public final class CreationExtrasProvider extends j_2 implements fb.a_2 {
    public final d_2 owner;
    public CreationExtrasProvider(fb.a_2 extrasProducer, d_2 owner) {
        super(0);
        this.owner = owner;
    }
    
    /**
     * Uses the owner's default creation extras when the owner has a default factory. Otherwise it
     * returns the fallback o1.a_2.a_3.b.
     */
    @Override
    public Object a() {
        o1.a_2 creationExtras;
        final u_2 owner = x_2.a(this.owner);
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner)
                        : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = o1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
