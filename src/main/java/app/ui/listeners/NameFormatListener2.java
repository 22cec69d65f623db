/*
 * A singleton one-argument function with the same effect as NameFormatListener: a NameFormat
 * passed in makes the shared contacts adapter from AllContactFragment rebind all its rows.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

public final class NameFormatListener2 extends Lambda implements Function1 {
    public static final NameFormatListener2 INSTANCE = new NameFormatListener2();

    public NameFormatListener2() {
        // Arity 1 marks invoke as taking one argument for the Kotlin Lambda base.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        NameFormat nameFormat = (NameFormat) o;
        AllContactFragment.getContactsAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
