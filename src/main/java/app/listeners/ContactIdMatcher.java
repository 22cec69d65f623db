/*
 * Predicate that is true when a Contacts item has the same id as the contact captured at
 * construction. A null item throws from checkNotNullParameter before any comparison.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactIdMatcher extends Lambda implements Function1 {
    public final Contacts contact;

    public ContactIdMatcher(Contacts contacts) {
        super(1);
        this.contact = contacts;
    }

    @Override
    public final Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        Intrinsics.checkNotNullParameter(contacts, "it");
        return Boolean.valueOf(this.contact.getId() == contacts.getId());
    }
}
