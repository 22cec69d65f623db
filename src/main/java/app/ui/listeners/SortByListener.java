/*
 * A singleton one-argument function that re-sorts the shared contacts adapter from
 * AllContactFragment by the SortBy value it receives.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

public final class SortByListener extends Lambda implements Function1 {
    public static final SortByListener INSTANCE = new SortByListener();

    public SortByListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-SortBy argument fails this cast before any sorting happens.
        SortBy sortBy = (SortBy) o;
        AllContactFragment.getContactsAdapter().sortContacts(sortBy);
        return Unit.INSTANCE;
    }
}
