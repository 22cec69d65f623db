/*
 * Places a call to a given number from the contact screen, first asking for a SIM when that choice
 * is needed. It counts the SIM accounts that have a non-empty address. If there are at least two
 * such accounts and no default outgoing account is set, it opens a SIM chooser whose
 * SimCallHandler places the call later. Otherwise it places the call at once with no SIM, labelled
 * with the contact's display name.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class ContactCallSimChooser extends Lambda implements Function1 {
    public final ViewContactActivity activity;

    public ContactCallSimChooser(ViewContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        // The list is re-read on every invoke, so SIMs added or removed since the screen opened
        // are counted.
        Iterable sims = DialerUtilsKt.getSimAccounts(this.activity);
        ArrayList filtered = new ArrayList<>();

        // Keep only SIM accounts that have an address
        Iterator iterator = sims.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // An account with an empty address is ignored. Example: three accounts with addresses
            // "a", "" and "b" leave two, which opens the chooser if there is no default.
            if (((SIMAccount) element).getAddress().length() > 0) {
                filtered.add(element);
            }
        }

        if (filtered.size() > 1 && !DialerUtilsKt.hasDefaultOutgoingAccount(this.activity)) {
            AppRestarter.showSimChooser(this.activity, false, new SimCallHandler(it, this.activity), 1);
        } else {
            Contacts contact = this.activity.contact;
            // The activity's contact must already be set; checkNotNull throws a
            // NullPointerException here instead of failing later inside placeCall.
            Intrinsics.checkNotNull(contact);
            // A null SIM lets placeCall pick the account itself.
            CallUtils.INSTANCE.placeCall(it, this.activity, contact.getDisplay_name(), null);
        }

        return Unit.INSTANCE;
    }
}
