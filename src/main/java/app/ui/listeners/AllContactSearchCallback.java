/*
 * Passes each search query to AllContactFragment.filterContacts. It works either as a Kotlin
 * one-argument function or as a LiveData Observer whose onChanged just delegates to invoke.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

// Search listener
public final class AllContactSearchCallback extends Lambda<Unit> implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    @Override public void onChanged(Object value) { invoke(value); }

    public final AllContactFragment allContactFragment;

    public AllContactSearchCallback(AllContactFragment allContactFragment) {
        super(1);

        this.allContactFragment = allContactFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        // The value is cast to String, so an observed value of another type throws
        // ClassCastException, while a null passes the cast and reaches filterContacts as is.
        String query = (String) obj;
        AllContactFragment allContactFragment = this.allContactFragment;
        allContactFragment.filterContacts(query);
        return Unit.INSTANCE;
    }
}
