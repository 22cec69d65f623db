/*
 * Callback given a phone number from the recent-contact screen. It passes the number, with the
 * activity, to CallUtils.openWhatsAppChat and does nothing else.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

public final class RecentContactCopyAction extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public RecentContactCopyAction(ViewRecentContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String number) {
        // A null number throws here. The argument order is number first, then activity, which is
        // the reverse of the startVideoCall call in RecentContactCallAction.
        Intrinsics.checkNotNullParameter(number, "it");
        CallUtils.INSTANCE.openWhatsAppChat(number, this.activity);
    }
}
