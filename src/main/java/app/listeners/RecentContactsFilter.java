package app.listeners;

import app.calls.AppRestarter;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Keeps a call entry when any check matches: same name as nameOg, same number as the activity,
 * numberBlocker.a, or the number in either alternative form equal to the ref's value.
 */
public final class RecentContactsFilter extends gb.j_2 implements fb.l_2 {

    public final CallHistoryActivity activity;
    public final ob.d_2 numberBlocker;
    public final gb.s_2<String> originalNameRef;

    public RecentContactsFilter(CallHistoryActivity callHistoryActivity, ob.d_2 numberBlocker2, gb.s_2<String> objectRef) {
        super(1);
        this.activity = callHistoryActivity;
        this.numberBlocker = numberBlocker2;
        this.originalNameRef = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        RecentContacts recentContacts = (RecentContacts) obj;
        a.f_2.F(recentContacts, "contact");
        String readableName = recentContacts.getReadableName();
        String str = this.activity.nameOg;
        // nameOg must be set before this filter runs; if it is null the call throws instead of
        // returning false.
        if (str == null) {
            a.f_2.M0("nameOg");
            throw null;
        } else if (a.f_2.k(readableName, str)) {
            return true;
        } else {
            if (a.f_2.k(recentContacts.getNumber(), this.activity.getPhoneNumber())) {
                return true;
            }
            if (this.numberBlocker.a(recentContacts.getNumber())) {
                return true;
            }
            // The two last checks compare the ref's value g against two alternative forms of the
            // entry's number.
            if (a.f_2.k(AppRestarter.formatNumber(recentContacts.getNumber()), this.originalNameRef.g)) {
                return true;
            }
            return a.f_2.k(ob.m_2.a0(recentContacts.getNumber(), "0"), this.originalNameRef.g);
        }
    }
}
