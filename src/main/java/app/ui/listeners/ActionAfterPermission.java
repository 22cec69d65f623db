/*
 * A Kotlin function object of arity one, which the SIM chooser invokes with the chosen account to
 * place a call for a stored recent entry. The argument is cast to SIMAccount, and the call uses
 * the entry's original number and its name.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

/**
 * SIM chooser result for a recent entry: calls its number through the chosen account.
 */
public final class ActionAfterPermission extends Lambda implements Function1 {
    public final RecentContacts recentContact;
    public final CallLogFragment fragment;

    public ActionAfterPermission(RecentContacts recentContact, CallLogFragment fragment) {
        // super(1) declares the lambda's arity, matching the single argument that invoke takes.
        super(1);
        this.recentContact = recentContact;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the chooser returns, so no call is placed then.
        FragmentActivity activity = this.fragment.requireActivity();
        CallUtils.INSTANCE.placeCall(this.recentContact.getNumberOg(), activity, this.recentContact.getName(), (SIMAccount) obj);
        // Returns Unit, as a Kotlin Function1 that produces no value must.
        return Unit.INSTANCE;
    }
}
