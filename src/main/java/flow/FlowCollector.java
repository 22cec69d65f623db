package flow;

/**
 * Receives the values emitted by a {@link Flow}.
 */
 public interface FlowCollector<T> {

  /**
   * Called once per value. The continuation resumes the caller if emitting suspends.
   */
  Object emit(T value, xa.d_2<? super ua.l_2> cont);

}
