/*
 * A shared-flow slot whose only state is _state, read and written through the static field
 * updater. allocateLocked claims the slot by storing a NONE symbol when it is empty, and
 * freeLocked clears it.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlinx.coroutines.internal.Symbol;

public final class OnceState extends AbstractSharedFlowSlot {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
        OnceState.class,
        java.lang.Object.class, "_state"
    );
    private volatile Object _state = null;

    // The slot can only be taken while no state is set
    @Override
    public boolean allocateLocked(Object flow) {
        if (stateUpdater.get(this) != null) {
            return false;
        }
        stateUpdater.set(this, new Symbol("NONE"));
        return true;
    }

    public Continuation[] freeLocked(Object flow) {
        stateUpdater.set(this, null);
        // Freeing the slot resumes no waiting continuations.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
