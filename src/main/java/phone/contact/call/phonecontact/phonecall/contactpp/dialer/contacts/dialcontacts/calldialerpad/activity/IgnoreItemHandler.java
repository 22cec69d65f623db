/*
 * Shared one-argument function that does nothing; ConferenceActivity passes it to
 * ConferenceCallAdapter.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Item action that ignores its argument.
public final class IgnoreItemHandler extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the function holds no state.
     */
    public static final IgnoreItemHandler INSTANCE = new IgnoreItemHandler();

    public IgnoreItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Throws on a null argument; otherwise it returns Unit and has no other effect.
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }
}
