/*
 * Places a call from the recent-contact screen to the number it receives. It counts the SIM
 * accounts whose address is non-empty. With at most one such account, or when a default outgoing
 * account exists, it calls straight away with the saved contact's name. Otherwise it hands the
 * number to a SimAccountSelector through AppRestarter.restartApp$default so a SIM can be chosen.
 */
package app.listeners;

import java.util.ArrayList;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class RecentCallSimSelector extends Lambda implements Function1 {

    public final ViewRecentContactActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String call = (String) obj;
        Intrinsics.checkNotNullParameter(call, "it");
        Iterable simAccounts = DialerUtilsKt.getSimAccounts(this.activity);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : simAccounts) {
            // Accounts with an empty address are left out. A device reporting two accounts, one
            // without an address, therefore counts as one and calls directly.
            if (((SIMAccount) obj2).getAddress().length() > 0) {
                arrayList.add(obj2);
            }
        }
        int size = arrayList.size();
        ViewRecentContactActivity viewRecentContactActivity = this.activity;
        // Two usable SIMs and no default account lead to the chooser. One SIM, or two SIMs with a
        // default account, call at once.
        if (size <= 1 || DialerUtilsKt.hasDefaultOutgoingAccount(viewRecentContactActivity)) {
            CallUtils callUtils = CallUtils.INSTANCE;
            Contacts contacts = this.activity.contact;
            // Without a saved contact the name is empty, as for any unknown number.
            String displayName = contacts != null ? contacts.getDisplay_name() : "";
            // Passes null where SimAccountCallHandler passes the chosen SIMAccount.
            callUtils.placeCall(call, this.activity, displayName, null);
        } else {
            AppRestarter.restartApp$default(viewRecentContactActivity, false, new SimAccountSelector(call, viewRecentContactActivity), 1);
        }
        return Unit.INSTANCE;
    }

    public RecentCallSimSelector(ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.activity = viewRecentContactActivity;
    }
}
