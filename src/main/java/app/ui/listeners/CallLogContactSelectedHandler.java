/*
 * Handles selection of a recent-call entry in CallLogFragment. If the app is the default dialer,
 * it asks the fragment to confirm a call to the entry, passing a RecentContactCallAction that
 * places it. Otherwise it asks the fragment to request the default-dialer role, and the entry is
 * not called.
 */
package app.ui.listeners;

import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import app.calls.DialerUtilsKt;

public final class CallLogContactSelectedHandler extends Lambda implements Function1 {
    public final CallLogFragment fragment;

    public CallLogContactSelectedHandler(CallLogFragment callLogFragment) {
        super(1);
        this.fragment = callLogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        RecentContacts recentContacts = (RecentContacts) obj;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        if (DialerUtilsKt.isDefaultDialer(requireActivity)) {
            CallLogFragment callLogFragment = this.fragment;
            // A new action is bound to this entry on each selection, so each confirmation carries
            // its own number.
            callLogFragment.confirmCall(recentContacts, new RecentContactCallAction(callLogFragment, recentContacts));
        } else {
            this.fragment.requestDefaultDialer(true);
        }
        return Unit.INSTANCE;
    }
}
