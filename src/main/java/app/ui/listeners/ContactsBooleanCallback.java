package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

/**
 * Callback for boolean values from ContactsFragment.
 * Passes the value on as the selection mode.
 */
public final class ContactsBooleanCallback extends Lambda<Unit> implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    @Override public void onChanged(Object value) { invoke(value); }

    public final ContactsFragment  contactsFragment;

    /**
     * Creates a new boolean callback.
     * @param contactsFragment The parent fragment
     */
    public ContactsBooleanCallback( ContactsFragment contactsFragment) {
        super(1);
        this.contactsFragment = contactsFragment;
    }

    @Override
    /**
     * Invokes the function with the provided argument.
     * @return The result of the function invocation
     */
    public Unit invoke(  Object o) {
        // The argument must be a Boolean, or the cast fails. It is passed on unchecked as the
        // selection mode.
        Boolean value = (Boolean) o;
        this.contactsFragment.setSelectionMode(value);
        return Unit.INSTANCE;
    }
}
