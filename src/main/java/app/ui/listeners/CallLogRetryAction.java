/*
 * Zero-argument callback that makes CallLogFragment request the default-dialer role again. It
 * passes true, the same argument CallLogContactSelectedHandler uses when the app is not the
 * default dialer.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public final class CallLogRetryAction extends Lambda implements Function0 {
    public final CallLogFragment fragment;

    public CallLogRetryAction(CallLogFragment callLogFragment) {
        super(0);
        this.fragment = callLogFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.requestDefaultDialer(true);
        return Unit.INSTANCE;
    }
}
