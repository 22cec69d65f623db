/*
 * Shared one-argument callback for telecom Call values that does no work. The generic entry casts
 * its argument to Call, so another type throws ClassCastException, and a null call fails the
 * not-null check.
 */
package app.listeners;

import android.telecom.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallAction extends Lambda implements Function1 {
    public final static NoOpCallAction INSTANCE = new NoOpCallAction();
    public NoOpCallAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((android.telecom.Call) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Call call) {
        Intrinsics.checkNotNullParameter(call, "it");
    }
}
