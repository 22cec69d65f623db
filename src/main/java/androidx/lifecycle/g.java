/*
 * Observer callback receiving a source owner and an e_2.a_2 event.
 */
package androidx.lifecycle;

public interface  g extends LifecycleObserver{


    public abstract  void a(LifecycleOwner source, e_2.a_2 event);
}
