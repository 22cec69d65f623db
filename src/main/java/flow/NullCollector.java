package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A flow collector whose emit always fails.
 */
public final class NullCollector implements FlowCollector<Object> {
    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        // throw null raises a NullPointerException, so every emit into this collector fails.
        throw null;
    }
}
