/*
 * Places a call to the contact's number on the SIM account passed to invoke, labelled with the
 * contact's display name. It is the callback a SIM chooser runs once the user picks an account.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.CallUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class NumberCallSimHandler extends Lambda implements Function1 {
    public final ViewContactActivity activity;

    public NumberCallSimHandler(ViewContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        SIMAccount sim = (SIMAccount) o;
        // The contact is read from the activity when invoke runs, not when the handler was built,
        // so it reflects the contact the screen shows at that time. A null contact makes
        // checkNotNull throw a NullPointerException.
        Contacts contact = this.activity.contact;
        Intrinsics.checkNotNull(contact);
        String number = contact.getNumber();
        Contacts current = this.activity.contact;
        Intrinsics.checkNotNull(current);
        CallUtils.INSTANCE.placeCall(number, this.activity, current.getDisplay_name(), sim);
        return Unit.INSTANCE;
    }
}
