package app.ui.listeners;

import java.util.ArrayList;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

/**
 * Calls the given contact from the keypad, asking for a SIM first when
 * several SIMs are active and none is set as default.
 */
public final class KeypadCallClick extends Lambda implements Function1 {

    public final KeypadFragment keypadFragment;

    /**
     * Creates a new call click listener.
     * @param keypadFragment The parent fragment
     */
    public KeypadCallClick( KeypadFragment keypadFragment) {
        super(1);
        this.keypadFragment = keypadFragment;
    }

    @Override
    /**
     * Invokes the function with the contact to call.
     * @return The result of the function invocation
     */
    public Object invoke(  Object o) {
        Contacts it = (Contacts) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable simAccounts = DialerUtilsKt.getSimAccounts(this.keypadFragment.requireActivity());
        // Only accounts with a non-empty address count as active. For example, two SIMs where one
        // has an empty address give one active account and a direct call.
        ArrayList activeAccounts = new ArrayList(); for( Object account : simAccounts ) { if( ((SIMAccount) account).getAddress().length() > 0 ) { activeAccounts.add(account); } }
        // The picker appears only with more than one active SIM and no default outgoing account.
        // In every other case the call goes out with a null SIM.
        if (activeAccounts.size() > 1) {
            if (!DialerUtilsKt.hasDefaultOutgoingAccount(this.keypadFragment.requireActivity())) {
                AppRestarter.showSimPicker(this.keypadFragment.requireActivity(), false, new SimSelected(it, this.keypadFragment), 1);
                // Return so no second call is placed. SimSelected places it once a SIM is chosen.
                return Unit.INSTANCE;
            }
        }
        CallUtils.INSTANCE.placeCall(it.getNumber(), this.keypadFragment.requireActivity(), it.getDisplay_name(), null);
        return Unit.INSTANCE;
    }
}
