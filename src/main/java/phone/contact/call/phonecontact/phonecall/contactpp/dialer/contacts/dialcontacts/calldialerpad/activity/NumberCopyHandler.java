/*
 * Receives a number as its single argument and passes it, with the activity, to
 * CallUtils.openWhatsAppChat; a non-String argument fails the cast with ClassCastException.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.CallUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumberCopyHandler extends Lambda implements Function1 {
    public final ViewContactActivity activity;

    public NumberCopyHandler(ViewContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        String number = (String) p1;
        CallUtils.INSTANCE.openWhatsAppChat(number, activity);
        return Unit.INSTANCE;
    }
}
