package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class OnceState extends ub.c_2 {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
        OnceState.class,
        java.lang.Object.class, "_state"
    );
    private volatile Object _state = null;

    // The slot can only be taken while no state is set
    @Override
    public boolean a(Object flow) {
        if (stateUpdater.get(this) != null) {
            return false;
        }
        // Any non-null state marks the slot as taken until b() clears it.
        stateUpdater.set(this, bb.b_2.u);
        return true;
    }

    /**
     * Clearing the state lets a later a() take the slot again.
     */
    public xa.d_2[] b(Object flow) {
        stateUpdater.set(this, null);
        return f9.b_2.E0;
    }
}
