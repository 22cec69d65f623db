/*
 * Provides a shared zero-argument Kotlin lambda that does nothing when invoked and returns Unit,
 * usable wherever a Function0 placeholder callback is needed.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallbackFour extends Lambda implements Function0 {
    public static final NoOpCallbackFour INSTANCE = new NoOpCallbackFour();

    public NoOpCallbackFour() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
