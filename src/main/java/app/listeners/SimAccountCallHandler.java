/*
 * Callback run with the SIM account the user picked on the recent-contact screen. It calls the
 * activity's original number through CallUtils.placeCall, using that account and the saved
 * contact's name.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class SimAccountCallHandler extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    @Override
    public final Object invoke(Object obj) {
        SIMAccount sim = (SIMAccount) obj;
        Intrinsics.checkNotNullParameter(sim, "sim");
        CallUtils callUtils = CallUtils.INSTANCE;
        // The number is read from the activity when the SIM is chosen, not captured earlier, so it
        // is whatever getOriginalNumber returns at that moment.
        String originalNumber = this.activity.getOriginalNumber();
        ViewRecentContactActivity viewRecentContactActivity = this.activity;
        Contacts contacts = viewRecentContactActivity.contact;
        String displayName;
        // The name is empty both when no contact is saved and when the contact's display name is
        // null, so placeCall never receives a null name.
        if (contacts == null || (displayName = contacts.getDisplay_name()) == null) {
            displayName = "";
        }
        callUtils.placeCall(originalNumber, viewRecentContactActivity, displayName, sim);
        return Unit.INSTANCE;
    }

    public SimAccountCallHandler(ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.activity = viewRecentContactActivity;
    }
}
