package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import gb.j_2;

import n1.u_2;

public final class OwnerProvider extends j_2 implements fb.a_2 {
    public final fb.a_2 provider;
    public OwnerProvider(fb.a_2 provider) {
        super(0);
        this.provider = provider;
    }
    
    @Override
    public Object a() {
        // Throws ClassCastException if the provider returns something that is not a u_2.
        return (u_2) this.provider.a();
    }
}
