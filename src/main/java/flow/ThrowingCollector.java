package flow;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

/**
 * A simple flow collector that only stores the value that it accepts and throws
 * to abort the collection.
 */
public final class ThrowingCollector implements FlowCollector<Object> {

    public final Ref.ObjectRef valueRef;

    public ThrowingCollector(Ref.ObjectRef objectRef) {
        this.valueRef = objectRef;
    }

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        this.valueRef.element = obj;
        // Stores the value and then throws with this collector attached, so the catcher can
        // recognise its own abort.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
    }
}
