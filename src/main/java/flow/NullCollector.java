package flow;

/**
 * A flow collector whose emit always fails.
 */
public final class NullCollector implements FlowCollector<Object> {
    @Override
    public Object emit(Object obj, xa.d_2<? super ua.l_2> continuation) {
        // throw null raises a NullPointerException, so every emit into this collector fails.
        throw null;
    }
}
