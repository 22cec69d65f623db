package app.ui.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

/**
 * Places the call to the contact through the SIM chosen in the SIM selection dialog.
 */
public final class SimSelected extends Lambda implements Function1 {

    public final Contacts contacts;
    public final KeypadFragment keypadFragment;

    /**
     * Creates a new SIM selection listener.
     * @param contacts The contact to call
     * @param keypadFragment The parent fragment
     */
    public SimSelected( Contacts contacts,  KeypadFragment keypadFragment) {
        super(1);
        this.contacts = contacts;
        this.keypadFragment = keypadFragment;
    }

    @Override
    /**
     * Invokes the function with the selected SIM account.
     * @return The result of the function invocation
     */
    public Object invoke(  Object o) {
        SIMAccount sim = (SIMAccount) o;
        // The argument must be a SIMAccount. Any other type fails the cast above.
        Intrinsics.checkNotNullParameter(sim, "sim");
        // The call goes out through the SIM the user just picked. The contact and fragment are the
        // ones captured when the picker was opened.
        CallUtils.INSTANCE.placeCall(this.contacts.getNumber(), this.keypadFragment.requireActivity(), this.contacts.getDisplay_name(), sim);
        return Unit.INSTANCE;
    }
}
