/*
 * Runs once a permission check reports back. With permission, it dials the number of a given
 * NumberModel, first letting the user pick a SIM when several are usable. Without permission, it
 * shows the ask-permission dialog only when the second flag is true.
 */
package app.adapters;

import java.util.ArrayList;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.AppRestarter;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SimCallAction extends Lambda implements Function2 {
    public final NumberListAdapter adapter;
    public final NumberModel model;

    public SimCallAction(NumberListAdapter adapter, NumberModel model) {
        super(2);
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public Object invoke(Object first, Object second) {
        boolean granted;
        boolean askPermission;
        // The first argument says whether permission is granted and the second whether to ask for
        // it; when both are false, nothing happens.
        granted = ((Boolean) first).booleanValue();
        askPermission = ((Boolean) second).booleanValue();
        if (granted) {
            Iterable simAccounts = DialerUtilsKt.getSimAccounts(this.adapter.activity);
            ArrayList accountsWithAddress = new ArrayList<>();
            for (Object account : simAccounts) {
                // Only accounts with a non-empty address count as usable SIMs. Example: two such
                // accounts and no default outgoing account open the picker, while a single account
                // dials directly.
                if (((SIMAccount) account).getAddress().length() > 0) {
                    accountsWithAddress.add(account);
                }
            }
            // Let the user pick a SIM only when several are usable and none is the default.
            if (accountsWithAddress.size() <= 1 || DialerUtilsKt.hasDefaultOutgoingAccount(this.adapter.activity)) {
                CallUtils.INSTANCE.placeCall(this.model.getNumber(), this.adapter.activity, "", null);
            } else {
                // The picker gets a SimSelectionAction holding this number and adapter, so no call
                // is placed here on this path.
                AppRestarter.showSimPicker(this.adapter.activity, false, new SimSelectionAction(this.model, this.adapter), 1);
            }
        } else if (askPermission) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.adapter.activity);
        }
        return Unit.INSTANCE;
    }
}
