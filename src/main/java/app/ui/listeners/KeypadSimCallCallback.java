/*
 * Places a call from the keypad once the call-permission outcome arrives as two Booleans. When
 * granted, it gathers the SIM accounts with a non-empty address. With more than one, it shows a
 * SIM picker whose choice SimAccountSelectListener handles. Otherwise it calls the typed number
 * directly, sets two ContactViewModel flags and clears the input. When not granted but the second
 * flag is true, it shows the permission prompt.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

public final class KeypadSimCallCallback extends Lambda implements Function2 {
    public final KeypadFragment keypadFragment;

    public KeypadSimCallCallback(KeypadFragment keypadFragment) {
        super(2);

        this.keypadFragment = keypadFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean denied = ((Boolean) obj2).booleanValue();
        if (granted) {
            FragmentActivity requireActivity = this.keypadFragment.requireActivity();
            Iterable<SIMAccount> simAccounts = DialerUtilsKt.getSimAccounts(requireActivity);
            // Only SIM accounts with an address can be chosen
            ArrayList<SIMAccount> validAccounts = new ArrayList<>();
            for (SIMAccount account : simAccounts) {
                boolean hasAddress = false;
                // An empty address excludes the account. Two accounts where one has an empty
                // address count as one, so the call is placed directly.
                if (account.getAddress().length() > 0) {
                    hasAddress = true;
                }
                if (hasAddress) {
                    validAccounts.add(account);
                }
            }
            // With zero or one usable account the call goes straight through, and only two or more
            // open the picker.
            if (validAccounts.size() > 1) {
                FragmentActivity requireActivity2 = this.keypadFragment.requireActivity();
                AppRestarter.showSimSelector(requireActivity2, false, new SimAccountSelectListener(this.keypadFragment), 1);
            } else {
                CallUtils callUtils = CallUtils.INSTANCE;
                // The number comes from the edit text's current content, not from the fragment's
                // dialedNumber field.
                String number = this.keypadFragment.getBinding().numberEditText.getText().toString();
                FragmentActivity requireActivity3 = this.keypadFragment.requireActivity();
                // Passing null means this path names no specific SIM account.
                callUtils.placeCall(number, requireActivity3, "", null);
                ContactViewModel.isDeleting.setValue(Boolean.TRUE);
                ContactViewModel.isExporting.setValue(Boolean.FALSE);
                // The input is cleared only on this direct path. The picker path goes through
                // SimAccountSelectListener, which places the call later and does not clear the
                // input.
                this.keypadFragment.clearInput();
            }
        } else if (denied) {
            CallUtils callUtils2 = CallUtils.INSTANCE;
            FragmentActivity requireActivity4 = this.keypadFragment.requireActivity();
            callUtils2.showAskPermissionDialog(requireActivity4);
        }
        return Unit.INSTANCE;
    }
}
