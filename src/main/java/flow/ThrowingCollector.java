package flow;

/**
 * A simple flow collector that only stores the value that it accepts and throws
 * to abort the collection.
 */
public final class ThrowingCollector implements FlowCollector<Object> {

    public final gb.s_2 valueRef;

    public ThrowingCollector(gb.s_2 objectRef) {
        this.valueRef = objectRef;
    }

    @Override
    public Object emit(Object obj, xa.d_2<? super ua.l_2> continuation) {
        this.valueRef.g = obj;
        // Stores the value and then throws with this collector attached, so the catcher can
        // recognise its own abort.
        throw new ub.a_2(this);
    }
}
