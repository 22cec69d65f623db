package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.CallUtils;

import app.dialer.util.Intrinsics;

import functions.Function1;

import internals.Lambda;

import core.Unit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

/**
 * Called with the SIM picked in the chooser. It dials the number fixed at construction, shown
 * under the contact's display name.
 */
public final class SimCallHandler extends Lambda implements Function1 {
    public final String phoneNumber;
    public final ViewContactActivity activity;

    public SimCallHandler(String phoneNumber, ViewContactActivity activity) {
        super(1);
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        SIMAccount sim = (SIMAccount) o;
        Contacts contact = this.activity.contact;
        // The activity's contact must be loaded by now, or this check throws and no call is
        // placed.
        Intrinsics.checkNotNull(contact);
        CallUtils.INSTANCE.placeCall(this.phoneNumber, this.activity, contact.getDisplay_name(), sim);
        return Unit.INSTANCE;
    }
}
