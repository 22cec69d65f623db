/*
 * Takes the SIM account picked in the keypad's SIM selector and calls the number in the keypad
 * edit text through that account.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import app.calls.CallUtils;

public final class SimAccountSelectListener extends Lambda implements Function1 {

    public final KeypadFragment keypadFragment;
    public SimAccountSelectListener(KeypadFragment keypadFragment) {
        super(1);
        this.keypadFragment = keypadFragment;
    }
    @Override
    public Object invoke(Object obj) {
        // The chosen account goes to placeCall, unlike the direct path in KeypadSimCallCallback,
        // which passes null.
        SIMAccount account = (SIMAccount) obj;
        CallUtils callUtils = CallUtils.INSTANCE;
        // The number is read when the account is chosen, not when the picker opened, and the input
        // is not cleared here.
        String number = this.keypadFragment.getBinding().numberEditText.getText().toString();
        FragmentActivity activity = this.keypadFragment.requireActivity();
        callUtils.placeCall(number, activity, "", account);
        return Unit.INSTANCE;
    }
}
