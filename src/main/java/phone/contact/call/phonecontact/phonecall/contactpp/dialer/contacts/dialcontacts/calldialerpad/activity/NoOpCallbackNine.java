/*
 * Exposes a singleton Function0 that returns Unit with no side effects, so callers needing a
 * no-argument callback can pass INSTANCE instead of a new lambda.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackNine extends Lambda implements Function0 {
    public static final NoOpCallbackNine INSTANCE = new NoOpCallbackNine();

    public NoOpCallbackNine() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
