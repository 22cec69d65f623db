/*
 * LiveData observer for the contacts screen's search header, where onChanged delegates to the
 * Kotlin invoke so one object serves both roles.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

// Hides the search header when the observed value is true
public final class ContactsSearchVisibilityObserver extends Lambda<Unit> implements Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {
    @Override public void onChanged(Object value) { invoke(value); }
    public final ContactsFragment fragment;

    public ContactsSearchVisibilityObserver(ContactsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Boolean visible = (Boolean) obj;
        // A null emission throws here before the header is touched.
        Intrinsics.checkNotNull(visible);
        // A false value leaves the header as it is; nothing here makes it visible again.
        if (visible) {
            fragment.getBinding().searchHeader.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
