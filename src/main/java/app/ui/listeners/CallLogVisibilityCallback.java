/*
 * Hides the call log empty-state view when given true. False leaves its visibility untouched, so
 * this callback never shows the view again.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public final class CallLogVisibilityCallback extends Lambda implements Function1 {

    public final CallLogFragment callLogFragment;

    public CallLogVisibilityCallback(CallLogFragment callLogFragment) {
        super(1);

        this.callLogFragment = callLogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean for the unboxing to succeed.
        Boolean value = (Boolean) obj;
        if (value.booleanValue()) {
            this.callLogFragment.getBinding().emptyView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
