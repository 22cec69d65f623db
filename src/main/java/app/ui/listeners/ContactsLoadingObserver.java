/*
 * LiveData observer that passes each Boolean emission to ContactsFragment.updateSelectedCount.
 * onChanged delegates to the Kotlin invoke, so one object serves both as an Observer and as a
 * Function1.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

public final class ContactsLoadingObserver extends Lambda<Unit> implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    @Override public void onChanged(Object value) { invoke(value); }
    public final ContactsFragment fragment;

    public ContactsLoadingObserver(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Boolean value = (Boolean) obj;
        ContactsFragment contactsFragment = this.fragment;
        // A null emission fails here with an exception instead of reaching the fragment.
        Intrinsics.checkNotNull(value);
        contactsFragment.updateSelectedCount(value);

        return Unit.INSTANCE;
    }
}
