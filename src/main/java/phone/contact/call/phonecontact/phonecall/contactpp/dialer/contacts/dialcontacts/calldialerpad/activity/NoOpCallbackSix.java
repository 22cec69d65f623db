/*
 * Offers a singleton zero-argument Kotlin lambda that does nothing and returns Unit, intended for
 * callers that need some Function0 but no real reaction.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackSix extends Lambda implements Function0 {
    public static final NoOpCallbackSix INSTANCE = new NoOpCallbackSix();

    public NoOpCallbackSix() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
