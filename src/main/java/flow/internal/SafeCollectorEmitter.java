/*
 * Holds one shared function value for emitting into a collector: the EmitFunctionRef singleton
 * cast to a typed Function3.
 */
package flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SafeCollectorEmitter {
    // FlowCollector.emit as a three-argument function
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> EMIT = (Function3) EmitFunctionRef.INSTANCE;
}
