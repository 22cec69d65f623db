/*
 * Callback for a call permission check on the recent-contact screen. It receives two booleans:
 * whether permission was granted, and a second flag that decides whether to ask again. When
 * granted, it counts the usable SIM accounts and either places the call directly or opens a SIM
 * picker whose choice goes to SimAccountSelectHandler. When not granted and the second flag is
 * true, it shows the permission request dialog; with both flags false it does nothing.
 */
package app.listeners;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class RecentCallAction extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // First argument: permission granted. Second: whether to show the request dialog. Both
        // must be Booleans.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        if (booleanValue) {
            Iterable simAccounts = DialerUtilsKt.getSimAccounts(activity);
            ArrayList dest = new ArrayList();
            Iterator it = simAccounts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // SIM accounts with an empty address are left out of the count.
                if (((SIMAccount) next).getAddress().length() > 0) {
                    dest.add(next);
                }
            }
            // More than one usable SIM and no default outgoing account: let the user choose
            if (dest.size() <= 1 || DialerUtilsKt.hasDefaultOutgoingAccount(activity)) {
                CallUtils callUtils = CallUtils.INSTANCE;
                String phoneNumber = activity.getPhoneNumber();
                ViewRecentContactActivity viewRecentContactActivity = activity;
                Contacts contacts = viewRecentContactActivity.contact;
                String displayName;
                // A missing contact or a null display name falls back to an empty name.
                if (contacts == null || (displayName = contacts.getDisplay_name()) == null) {
                    displayName = "";
                }
                callUtils.placeCall(phoneNumber, viewRecentContactActivity, displayName, null);
            } else {
                ViewRecentContactActivity viewRecentContactActivity2 = activity;
                // The SIM picker is handed a SimAccountSelectHandler for this activity, which
                // receives the chosen SIM.
                AppRestarter.showSimPicker(viewRecentContactActivity2, false, new SimAccountSelectHandler(viewRecentContactActivity2), 1);
            }
        } else if (booleanValue2) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }

    public RecentCallAction(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        this.activity = viewRecentContactActivity;
    }

    /** The permission check's result, as RecentContactClickListener reports it. */
    public final void onPermissionResult(boolean granted, boolean showRationale) {
        // The two primitives are boxed into Booleans for invoke, which casts them back.
        invoke(granted, showRationale);
    }
}
