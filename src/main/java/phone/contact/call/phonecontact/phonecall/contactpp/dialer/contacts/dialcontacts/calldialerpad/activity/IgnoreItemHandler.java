package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import fb.l_2;

import gb.j_2;

// Item action that ignores its argument.
public final class IgnoreItemHandler extends j_2 implements l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreItemHandler INSTANCE = new IgnoreItemHandler();

    public IgnoreItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        a.f_2.F(p1, "it");
        return ua.l_2.a;
    }
}
