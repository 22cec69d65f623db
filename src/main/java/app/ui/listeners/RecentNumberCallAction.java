/*
 * One-argument callback that dials a recent entry's original number on the SIMAccount it is given,
 * using CallUtils.placeCall with the fragment's activity.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

// Calls the recent contact's number on the chosen SIM
public final class RecentNumberCallAction extends Lambda implements Function1 {
    public final RecentContacts contacts;
    public final CallLogFragment fragment;

    public RecentNumberCallAction(RecentContacts recentContacts, CallLogFragment callLogFragment) {
        super(1);
        this.contacts = recentContacts;
        this.fragment = callLogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SIMAccount account = (SIMAccount) obj;
        // A null SIM throws here, before anything is dialled.
        Intrinsics.checkNotNullParameter(account, "it");
        CallUtils callUtils = CallUtils.INSTANCE;
        String numberOg = this.contacts.getNumberOg();
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Unlike RecentCallClearSearchAction, no readable name comes from the entry, and the
        // search field is left as it is.
        callUtils.placeCall(numberOg, activity, "", account);
        return Unit.INSTANCE;
    }
}
