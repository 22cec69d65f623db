/*
 * No-op theme callback shared through INSTANCE: it casts and checks its arguments, then returns
 * Unit without changing anything.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;

public final class EmptyThemeLambda extends Lambda implements Function2 {
    public static final EmptyThemeLambda INSTANCE = new EmptyThemeLambda();

    public EmptyThemeLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CallButtonTheme, or a second that is not a Number, throws
        // ClassCastException; a null theme fails the check.
        CallButtonTheme callButtonTheme = (CallButtonTheme) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(callButtonTheme, "theme");
        return Unit.INSTANCE;
    }
}
