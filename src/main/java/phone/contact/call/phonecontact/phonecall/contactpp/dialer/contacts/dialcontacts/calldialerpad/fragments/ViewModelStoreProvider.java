package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import gb.j_2;

import app.shared.x_2;

import ua.d_2;

/**
 * Supplies the ViewModelStore of the resolved owner, which scopes the ViewModel to that owner.
 */
public final class ViewModelStoreProvider extends j_2 implements fb.a_2 {
    public final d_2 owner;
    public ViewModelStoreProvider(d_2 owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public Object a() {
        return x_2.a(this.owner).getViewModelStore();
    }
}
