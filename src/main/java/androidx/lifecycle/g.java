package androidx.lifecycle;

public interface  g extends n1.f_2{


    /**
     * Receives each lifecycle event together with its source.
     */
    public abstract  void a(n1.g source, e_2.a_2 event);
}
