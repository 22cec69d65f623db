/*
 * One-argument callback for recent-contact items that only checks that its argument is a non-null
 * RecentContacts and otherwise does nothing. The shared INSTANCE can be passed wherever no
 * reaction is wanted.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentContactsIgnoreLambda extends Lambda implements Function1 {
    public static final RecentContactsIgnoreLambda INSTANCE = new RecentContactsIgnoreLambda();

    public RecentContactsIgnoreLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object recentContacts) {
        // A null argument throws, and an argument of another type fails the cast, before Unit is
        // returned.
        Intrinsics.checkNotNullParameter((RecentContacts) recentContacts, "it");
        return Unit.INSTANCE;
    }
}
