package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import app.dialer.util.f_2;

import app.calls.CallUtils;

import fb.l_2;

import gb.j_2;
import gb.s_2;

import app.shared.g;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

/**
 * Receives the SIM chosen in the speed-dial SIM picker and places the call on it.
 */
public final class SimSelectedCallback extends j_2 implements l_2 {
    
    public final s_2<String> ref;
    public final KeypadFragment fragment;
    
    @Override
    public Object invoke(Object simAccount) {
        SIMAccount sim = (SIMAccount) simAccount;
        f_2.F(sim, "sim");
        CallUtils callUtils = CallUtils.INSTANCE;
        String number = ref.g;
        g fragmentActivity = fragment.requireActivity();
        f_2.E(fragmentActivity, "requireActivity(...)");
        callUtils.placeCall(number, fragmentActivity, ref.g, sim);
        return ua.l_2.a;
    
    }
    
    public SimSelectedCallback(s_2<String> ref, KeypadFragment fragment) {
        super(1);
        this.ref = ref;
        this.fragment = fragment;
    }
}
