/*
 * Places a call to a recent call-log entry once the permission check has run. When access is
 * granted, it counts the SIM accounts that have a non-empty address. With more than one such
 * account and no default outgoing account, it hands off to an ActionAfterPermission through
 * AppRestarter and stops. Otherwise it calls the entry's number directly, then clears the search
 * box and hides the keyboard. When access is not granted and the second flag is true, it shows the
 * permission dialog.
 */
package app.ui.listeners;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecentCallAction extends Lambda implements Function2 {
    public final CallLogFragment callLogFragment;
    public final RecentContacts recentContact;

    public RecentCallAction(CallLogFragment fragment, RecentContacts contacts) {
        super(2);
        this.callLogFragment = fragment;
        this.recentContact = contacts;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean isGranted = ((Boolean) obj).booleanValue();
        boolean canAskAgain = ((Boolean) obj2).booleanValue();

        if (isGranted) {
            FragmentActivity requireActivity = this.callLogFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

            // Accounts with an empty address are dropped before counting. Example: two SIMs, one
            // with an empty address, leave one account, so the call goes straight through.
            Iterable simAccounts = DialerUtilsKt.getSimAccounts(requireActivity);
            Collection destination = new ArrayList();
            for (Object element : simAccounts) {
                if (((SIMAccount) element).getAddress().length() > 0) {
                    destination.add(element);
                }
            }

            // Only more than one usable account with no default outgoing account leads away from
            // the direct call; a single account or a set default always calls directly.
            if ((((List) destination).size() > 1)) {
                FragmentActivity requireActivity2 = this.callLogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");

                if (!DialerUtilsKt.hasDefaultOutgoingAccount(requireActivity2)) {
                    // ActionAfterPermission is built from the same entry and fragment, and
                    // returning here skips placeCall and the search reset below.
                    ActionAfterPermission actionAfterPermission = new ActionAfterPermission(this.recentContact, this.callLogFragment);
                    FragmentActivity requireActivity3 = this.callLogFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    AppRestarter.restart$default(requireActivity3, false, actionAfterPermission, 1);
                    return Unit.INSTANCE;
                }
            }

            CallUtils callUtils = CallUtils.INSTANCE;
            String numberOg = this.recentContact.getNumberOg();
            FragmentActivity requireActivity4 = this.callLogFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
            // The number used is getNumberOg, the entry's name is passed along, and the last
            // argument is null.
            callUtils.placeCall(numberOg, requireActivity4, this.recentContact.getName(), null);

            // The search is cleared and the keyboard hidden only after the call is placed, and any
            // exception here is dropped so it cannot affect the call.
            try {
                CallLogFragment callLogFragment = this.callLogFragment;
                callLogFragment.getBinding().etSearch.getText().clear();
                EditText etSearch = this.callLogFragment.getBinding().etSearch;
                Intrinsics.checkNotNullExpressionValue(etSearch, "etSearch");
                FragmentActivity requireActivity5 = this.callLogFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                callUtils.hideKeyboardForView(etSearch, requireActivity5);
            } catch (Exception e) {
            }
        } else if (canAskAgain) {
            CallUtils callUtils2 = CallUtils.INSTANCE;
            FragmentActivity requireActivity6 = this.callLogFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity6, "requireActivity(...)");
            callUtils2.showAskPermissionDialog(requireActivity6);
        }
        return Unit.INSTANCE;
    }
}
