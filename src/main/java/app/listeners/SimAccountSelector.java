/*
 * Places a call from the recent-contact screen. It uses the number captured at construction, the
 * display name of the activity's current contact, and the SIMAccount it is invoked with.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class SimAccountSelector extends Lambda implements Function1 {
    public final String number;
    public final ViewRecentContactActivity activity;

    public SimAccountSelector(String str, ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.number = str;
        this.activity = viewRecentContactActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SIMAccount sIMAccount = (SIMAccount) obj;
        // A null SIM account throws here.
        Intrinsics.checkNotNullParameter(sIMAccount, "sim");
        CallUtils callUtils = CallUtils.INSTANCE;
        String str = this.number;
        ViewRecentContactActivity viewRecentContactActivity = this.activity;
        Contacts contacts = viewRecentContactActivity.contact;
        // The activity's contact must already be set. A null contact throws NullPointerException
        // before any call is placed.
        Intrinsics.checkNotNull(contacts);
        // The name is taken from the contact at invoke time, not at construction, so a contact
        // replaced in between is the one used.
        callUtils.placeCall(str, viewRecentContactActivity, contacts.getDisplay_name(), sIMAccount);
        return Unit.INSTANCE;
    }
}
