package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;

/**
 * Holds no state, so one shared instance serves every caller. Arguments must be DeletedContacts.
 */
public final class DeletedContactsConsumer extends gb.j_2 implements fb.l_2 {
    public static final DeletedContactsConsumer instance = new DeletedContactsConsumer();

    public DeletedContactsConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DeletedContacts deletedContacts = (DeletedContacts) obj;
        a.f_2.F(deletedContacts, "it");
        return ua.l_2.a;
    }
}
