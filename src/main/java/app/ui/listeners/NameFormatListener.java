/*
 * A singleton one-argument function that makes the shared contacts adapter from AllContactFragment
 * rebind every row when it gets a NameFormat.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

// Refreshes the contact list when the name format changes
public final class NameFormatListener extends Lambda implements Function1 {
    public static final NameFormatListener INSTANCE = new NameFormatListener();

    public NameFormatListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-NameFormat argument fails this cast and throws ClassCastException before any
        // refresh.
        NameFormat nameFormat = (NameFormat) o;

        // getContactsAdapter is static, so no fragment instance is needed here, but the adapter it
        // returns must be non-null.
        AllContactFragment.getContactsAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
