/*
 * Deferred action that starts a call to one recent-call entry through CallLogFragment's
 * CallViewModel. CallLogContactSelectedHandler builds it and passes it to confirmCall. The entry's
 * getNumberOg value is passed as both number arguments to startCall.
 */
package app.ui.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;

public final class RecentContactCallAction extends Lambda implements Function0 {
    public final CallLogFragment fragment;
    public final RecentContacts contacts;

    @Override
    public Object invoke() {
        CallViewModel callViewModel = this.fragment.getCallViewModel();
        // The context is reached through requireActivity, so invoking this after the fragment is
        // detached throws IllegalStateException.
        Context applicationContext = this.fragment.requireActivity().getApplicationContext();
        callViewModel.startCall(applicationContext, this.contacts.getNumberOg(), this.contacts.getNumberOg());
        return Unit.INSTANCE;
    }

    public RecentContactCallAction(CallLogFragment callLogFragment, RecentContacts recentContacts) {
        super(0);
        this.fragment = callLogFragment;
        this.contacts = recentContacts;
    }
}
