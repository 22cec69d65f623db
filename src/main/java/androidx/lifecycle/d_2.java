package androidx.lifecycle;

public interface  d_2{


    public abstract  q.b_2 getDefaultViewModelProviderFactory();

    /**
     * Returns a shared static instance unless an implementer overrides this to supply its own
     * extras.
     */
    public default o1.a_2 getDefaultViewModelCreationExtras() {
        return o1.a_2.a_3.b;
    }
}
