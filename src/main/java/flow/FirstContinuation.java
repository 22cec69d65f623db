package flow;

/**
 * Continuation of the suspending first call.
 */
@za.e_2(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends za.c_2 {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public FirstContinuation(xa.d_2<? super FirstContinuation> continuation) {
        super((xa.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the state machine continues
        // from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return f9.b_2.n(null, this);
    }
}
