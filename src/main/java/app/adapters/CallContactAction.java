/*
 * Carries a conference-call row's holder, call, adapter and position into a one-argument callback;
 * when invoked with a CallContact, it hands all of them, plus that contact, to a CallItemUpdater
 * that runs later on the row's view.
 */
package app.adapters;

import android.telecom.Call;
import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallContactAction extends Lambda implements Function1 {
    public final ConferenceCallAdapter.ConferenceCallViewHolder holder;
    public final Call call;
    public final ConferenceCallAdapter adapter;
    public final int position;

    public CallContactAction(ConferenceCallAdapter.ConferenceCallViewHolder holder, Call call, ConferenceCallAdapter adapter, int position) {
        super(1);
        this.holder = holder;
        this.call = call;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object argument) {
        CallContact callContact = (CallContact) argument;
        View itemView = this.holder.itemView;
        // View.post queues the update on the view's UI thread, so the row is changed there
        // whichever thread invokes this callback; the position is the one captured at
        // construction.
        itemView.post(new CallItemUpdater(this.holder, callContact, this.call, this.adapter, this.position));
        return Unit.INSTANCE;
    }
}
