/*
 * Places a call once the SIM picker returns a SIMAccount. invoke reads the number from the shared
 * ObjectRef, which handleSpeedDial filled before showing the picker, and passes it with the chosen
 * SIM to CallUtils.placeCall. The ref is read at invoke time, so the call uses whatever it holds
 * when the user picks.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.Unit;

import app.calls.CallUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.fragment.app.FragmentActivity;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import kotlin.jvm.internal.Intrinsics;

public final class SimSelectedCallback extends Lambda implements Function1 {
    
    public final ObjectRef<String> ref;
    public final KeypadFragment fragment;
    
    @Override
    public Object invoke(Object simAccount) {
        SIMAccount sim = (SIMAccount) simAccount;
        // A null SIM throws here, before any call is attempted.
        Intrinsics.checkNotNullParameter(sim, "sim");
        CallUtils callUtils = CallUtils.INSTANCE;
        String number = ref.element;
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        callUtils.placeCall(number, fragmentActivity, ref.element, sim);
        return Unit.INSTANCE;
    
    }
    
    public SimSelectedCallback(ObjectRef<String> ref, KeypadFragment fragment) {
        super(1);
        this.ref = ref;
        this.fragment = fragment;
    }
}
