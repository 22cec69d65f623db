/*
 * Callback taking an owner, an event, an any-flag and a MethodCallsLogger.
 */
package androidx.lifecycle;


public interface  c_2{


    public abstract void a(LifecycleOwner source, e_2.a_2 event, boolean onAny, MethodCallsLogger logger);
}
