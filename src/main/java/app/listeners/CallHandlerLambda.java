/*
 * Stateless one-argument callback that accepts an android.telecom.Call, checks it for null and
 * otherwise does nothing, returning Unit.
 */
package app.listeners;

import android.telecom.Call;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallHandlerLambda extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this single shared instance can serve every caller.
     */
    public static final CallHandlerLambda INSTANCE = new CallHandlerLambda();

    public CallHandlerLambda() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // A null argument throws from the Kotlin intrinsic check, and a non-Call argument fails at
        // the cast before that check runs.
        Intrinsics.checkNotNullParameter((Call) obj, "it");
        return Unit.INSTANCE;
    }
}
