package flow;

/**
 * A source of values that are delivered to a {@link FlowCollector}.
 */
public interface Flow<T> {
    /**
     * The continuation argument resumes the caller if collection suspends.
     */
    Object collect(FlowCollector<? super T> flowCollector, xa.d_2<? super ua.l_2> continuation);
}
