/*
 * Starts a video call to the string passed to invoke, with the contact screen as the context.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.CallUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringActionHandler extends Lambda implements Function1 {
    public final ViewContactActivity activity;

    public StringActionHandler(ViewContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        CallUtils.INSTANCE.startVideoCall(this.activity, it);
        return Unit.INSTANCE;
    }
}
