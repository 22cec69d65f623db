package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Single shared instance. It casts its argument to RecentContacts and does nothing else, so an
 * argument of any other type throws ClassCastException.
 */
public final class RecentContactsIgnoreLambda extends gb.j_2 implements fb.l_2 {
    public static final RecentContactsIgnoreLambda INSTANCE = new RecentContactsIgnoreLambda();

    public RecentContactsIgnoreLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object recentContacts) {
        a.f_2.F((RecentContacts) recentContacts, "it");
        return ua.l_2.a;
    }
}
