/*
 * A singleton with the same effect as SortByListener: it passes each SortBy it receives to
 * sortContacts on the adapter from AllContactFragment.getContactsAdapter.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

public final class SortByListener2 extends Lambda implements Function1 {
    public static final SortByListener2 INSTANCE = new SortByListener2();

    public SortByListener2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SortBy sortBy = (SortBy) o;
        AllContactFragment.getContactsAdapter().sortContacts(sortBy);
        // Unit.INSTANCE is the Kotlin no-value result that Function1.invoke must return.
        return Unit.INSTANCE;
    }
}
