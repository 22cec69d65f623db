/*
 * Used through the shared INSTANCE wherever a do-nothing one-argument callback is required, so no
 * new object is created per use.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that ignores its argument and returns Unit.INSTANCE.
 */
public final class EmptyInvokeLambda extends Lambda implements Function1 {
    public static final EmptyInvokeLambda INSTANCE = new EmptyInvokeLambda();

    @Override
    public final Object invoke(Object obj) {
        // The argument must be non-null: a null throws NullPointerException even though the value
        // is otherwise ignored.
        Intrinsics.checkNotNullParameter(obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyInvokeLambda() {
        super(1);
    }
}
