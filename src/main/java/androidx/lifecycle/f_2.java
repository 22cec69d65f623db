/*
 * Coroutine body that registers a LifecycleCoroutineScopeImpl as an observer of its own lifecycle.
 * If the lifecycle's state is below INITIALIZED, it cancels the coroutine's scope instead. create
 * copies the receiving scope into h, and invoke builds a fresh instance and runs its body at once
 * with Unit.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

@DebugMetadata(
        c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1",
        f = "Lifecycle.kt",
        l = {},
        m = "invokeSuspend"
)
public final class f_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object h;
    public final LifecycleCoroutineScopeImpl i;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any lifecycle work runs.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.h;
        // Only DESTROYED orders below INITIALIZED, so registration is skipped, and the scope's job
        // cancelled, only for a destroyed lifecycle.
        if (this.i.getLifecycle$lifecycle_common().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            this.i.getLifecycle$lifecycle_common().addObserver(this.i);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets its own instance, so the scope stored in h is never shared between
        // runs.
        f_2 created = new f_2(this.i, (Continuation) completion);
        created.h = value;
        return (Continuation) created;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((f_2)(Continuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public f_2(LifecycleCoroutineScopeImpl owner, Continuation<? super f_2> completion) {
        // Arity 2 matches the two arguments of Function2.
        super(2, (Continuation) completion);
        this.i = owner;
    }
}
