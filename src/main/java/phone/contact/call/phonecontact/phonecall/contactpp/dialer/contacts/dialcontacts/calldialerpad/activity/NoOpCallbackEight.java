/*
 * Holds a single shared no-argument Kotlin callback whose invoke does nothing and returns Unit,
 * for callers that need a Function0 but have no follow-up work.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackEight extends Lambda implements Function0 {
    public static final NoOpCallbackEight INSTANCE = new NoOpCallbackEight();

    public NoOpCallbackEight() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
