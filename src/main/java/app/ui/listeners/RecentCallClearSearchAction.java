/*
 * One-argument callback that receives the SIMAccount picked for a recent-call entry. It places the
 * call through CallUtils with the entry's original number and readable name, then empties the
 * call-log search box and hides its keyboard. The cleanup is wrapped, so its failures never reach
 * the caller.
 */
package app.ui.listeners;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

// Calls the recent contact on the chosen SIM, then clears the search field and hides the keyboard
public final class RecentCallClearSearchAction extends Lambda implements Function1 {
    public final RecentContacts contacts;
    public final CallLogFragment fragment;

    public RecentCallClearSearchAction(RecentContacts recentContacts, CallLogFragment callLogFragment) {
        super(1);
        this.contacts = recentContacts;
        this.fragment = callLogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        SIMAccount account = (SIMAccount) obj;
        // A null SIM fails here, before any call is placed.
        Intrinsics.checkNotNullParameter(account, "sim");
        CallUtils callUtils = CallUtils.INSTANCE;
        String numberOg = this.contacts.getNumberOg();
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The call is placed before the cleanup, so it goes out even if the cleanup below throws.
        callUtils.placeCall(numberOg, activity, this.contacts.getReadableName(), account);
        // Any exception, such as requireActivity on a detached fragment, is swallowed; the search
        // text or keyboard may then stay as they were.
        try {
            this.fragment.getBinding().etSearch.getText().clear();
            EditText editText = this.fragment.getBinding().etSearch;
            Intrinsics.checkNotNullExpressionValue(editText, "etSearch");
            FragmentActivity currentActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(currentActivity, "requireActivity(...)");
            callUtils.hideKeyboardForView(editText, currentActivity);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
