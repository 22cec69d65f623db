/*
 * Handles the permission result for a call to contact.getNumber(). With permission it counts SIM
 * accounts with a non-empty address. With two or more and no default outgoing account, it asks for
 * a SIM through AppRestarter.withSimChoice, whose choice goes to NumberSimHandler; otherwise it
 * places the call at once with a null SIM. Unlike SimCallHandler it never offers a picker between
 * the contact's numbers.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SimDialHandler extends Lambda implements Function2 {
    public final ViewContactActivity activity;


    public SimDialHandler(ViewContactActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        boolean hasPermissions = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;

        if (hasPermissions) {
            Iterable<SIMAccount> $this$filter$iv = DialerUtilsKt.getSimAccounts(activity);
            ArrayList<SIMAccount> sims = new ArrayList<>();
            Iterator<SIMAccount> var10 = $this$filter$iv.iterator();

            while (var10.hasNext()) {
                SIMAccount it = var10.next();
                // Accounts with an empty address are left out, so they cannot trigger the chooser.
                if (it.getAddress().length() > 0) {
                    sims.add(it);
                }
            }

            // Example: two usable SIMs and no default account open the chooser; the same two SIMs
            // with a default account set call directly.
            if (sims.size() > 1 && !DialerUtilsKt.hasDefaultOutgoingAccount(activity)) {
                AppRestarter.withSimChoice(activity, false,
                        new NumberSimHandler(activity), 1);
            } else {
                Contacts contact = activity.contact;
                // Both checkNotNull calls throw when the activity has no contact.
                Intrinsics.checkNotNull(contact);
                String number = contact.getNumber();
                Contacts contact1 = activity.contact;
                Intrinsics.checkNotNull(contact1);
                CallUtils.INSTANCE.placeCall(number, activity, contact1.getDisplay_name(), null);
            }
        } else if (foreverDenied) {
            CallUtils var21 = CallUtils.INSTANCE;
            var21.showAskPermissionDialog(this.activity);
            var21.showAskPermissionDialog(this.activity);
        }

        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener reports it. */
    public final void onPermissionResult(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
