/*
 * Single-argument Kotlin function that receives a Contacts value, stores it on the recent-contact
 * screen and rebinds that screen's views. A null argument returns Unit and leaves the screen
 * untouched.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsUpdater extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public ContactsUpdater(ViewRecentContactActivity viewRecentContactActivity) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        if (contacts != null) {
            // The field is assigned before bindContact runs, so the binding reads the new contact.
            this.activity.contact = contacts;
            this.activity.bindContact();
        }
        return Unit.INSTANCE;
    }
}
