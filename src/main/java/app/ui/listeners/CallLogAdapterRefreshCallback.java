/*
 * Makes the call log list redraw when it gets a Boolean signal. A true value has the
 * RecyclerView's current adapter rebind all rows, and a false value does nothing.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public final class CallLogAdapterRefreshCallback extends Lambda implements Function1 {

    public final CallLogFragment callLogFragment;
    public CallLogAdapterRefreshCallback(CallLogFragment callLogFragment) {
        super(1);
        this.callLogFragment = callLogFragment;
    }
    @Override
    public Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        if (value.booleanValue()) {
            RecyclerView.Adapter<?> oldAdapter = this.callLogFragment.getBinding().recyclerView.getAdapter();
            // The RecyclerView may have no adapter yet, and in that case the refresh is skipped
            // instead of throwing.
            if (oldAdapter != null) {
                oldAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
