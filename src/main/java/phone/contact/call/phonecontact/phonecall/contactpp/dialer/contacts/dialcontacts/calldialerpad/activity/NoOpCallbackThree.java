/*
 * Holds one shared Function0 whose invoke returns Unit and has no effect, letting callers pass a
 * do-nothing no-argument callback without allocating a new lambda each time.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackThree extends Lambda implements Function0 {
    public static final NoOpCallbackThree INSTANCE = new NoOpCallbackThree();

    public NoOpCallbackThree() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
