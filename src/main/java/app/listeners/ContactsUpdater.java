package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactsUpdater extends gb.j_2 implements fb.l_2 {
    public final ViewRecentContactActivity activity;

    public ContactsUpdater(ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        // A null value keeps the previous contact and skips the rebind; otherwise the field is
        // replaced before bindContact runs.
        if (contacts != null) {
            this.activity.contact = contacts;
            this.activity.bindContact();
        }
        return ua.l_2.a;
    }
}
