package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives the values emitted by a {@link Flow}.
 */
 public interface FlowCollector<T> {

  /**
   * Called once per value. The continuation resumes the caller if emitting suspends.
   */
  Object emit(T value, Continuation<? super Unit> cont);

}
