/*
 * Keeps one static Function0 instance whose invoke returns Unit and touches nothing, so code
 * expecting a no-argument callback can pass it as a harmless default.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackSeven extends Lambda implements Function0 {
    public static final NoOpCallbackSeven INSTANCE = new NoOpCallbackSeven();

    public NoOpCallbackSeven() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
