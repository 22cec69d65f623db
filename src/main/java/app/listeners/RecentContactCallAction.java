/*
 * Callback given a phone number from the recent-contact screen. It starts a video call to that
 * number through CallUtils.startVideoCall, passing the activity as the context.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

public final class RecentContactCallAction extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public RecentContactCallAction(ViewRecentContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String number) {
        // A null number throws here, so startVideoCall is never reached with null.
        Intrinsics.checkNotNullParameter(number, "it");
        CallUtils.INSTANCE.startVideoCall(this.activity, number);
    }
}
