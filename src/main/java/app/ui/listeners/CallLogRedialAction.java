/*
 * No-argument function object that, when invoked, asks the call-log fragment's CallViewModel to
 * delete call history for one recent entry, using the application context.
 */
package app.ui.listeners;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;

public final class CallLogRedialAction extends Lambda implements Function0 {
    public final CallLogFragment fragment;
    public final RecentContacts contacts;

    public CallLogRedialAction(CallLogFragment fragment, RecentContacts contacts) {
        super(0);
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public Object invoke() {
        CallViewModel viewModel = fragment.getViewModel();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Context applicationContext = fragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The entry's original number is passed for both number arguments.
        viewModel.deleteCallHistory(applicationContext, contacts.getNumberOg(), contacts.getNumberOg());
        return Unit.INSTANCE;
    }
}
