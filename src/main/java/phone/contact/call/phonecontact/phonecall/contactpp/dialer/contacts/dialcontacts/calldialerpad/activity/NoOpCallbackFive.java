/*
 * Supplies one reusable Function0 instance whose invoke has no side effect and returns Unit, for
 * places where a callback is required but unused.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackFive extends Lambda implements Function0 {
    public static final NoOpCallbackFive INSTANCE = new NoOpCallbackFive();

    public NoOpCallbackFive() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
