/*
 * A one-argument Kotlin function that places a call once a SIMAccount has been chosen. It dials
 * the captured NumberModel's number through CallUtils.placeCall, using the captured adapter's
 * activity as context and an empty string as the third argument. It returns Unit.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import app.calls.CallUtils;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SimSelectionAction extends Lambda implements Function1 {
    public final NumberListAdapter owner;
    public final NumberModel contact;

    public SimSelectionAction(NumberModel contact, NumberListAdapter owner) {
        // super(1) declares an arity of one to the Kotlin function runtime.
        super(1);
        this.contact = contact;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null SIMAccount: another type fails the cast, and null fails
        // the parameter check.
        SIMAccount sim = (SIMAccount) obj;
        Intrinsics.checkNotNullParameter(sim, "sim");
        CallUtils.INSTANCE.placeCall(contact.getNumber(), owner.activity, "", sim);
        return Unit.INSTANCE;
    }
}
