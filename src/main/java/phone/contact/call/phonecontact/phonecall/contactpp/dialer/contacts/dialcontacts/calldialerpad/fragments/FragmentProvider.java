package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import androidx.fragment.app.Fragment;

import gb.j_2;

/**
 * Supplies this fragment as the source of the ViewModel owner.
 */
public final class FragmentProvider extends j_2 implements fb.a_2 {
    public final Fragment fragment;
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object a() {
        return this.fragment;
    }
}
