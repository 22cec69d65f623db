package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A source of values that are delivered to a {@link FlowCollector}.
 */
public interface Flow<T> {
    /**
     * The continuation argument resumes the caller if collection suspends.
     */
    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);
}
