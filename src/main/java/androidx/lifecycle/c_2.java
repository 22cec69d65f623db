package androidx.lifecycle;

import h.u_2;

public interface  c_2{


    /**
     * A single callback receives the source, the event, the onAny flag and a logger.
     */
    public abstract void a(n1.g source, e_2.a_2 event, boolean onAny, u_2 logger);
}
