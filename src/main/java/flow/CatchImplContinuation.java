package flow;

/**
 * Continuation of the suspending catchImpl call.
 */
@za.e_2(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class CatchImplContinuation<T> extends za.c_2 {
    public Object L$0;
    public Object result;
    public int label;

    public CatchImplContinuation(xa.d_2<? super CatchImplContinuation> continuation) {
        super((xa.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the state machine continues
        // from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return f9.b_2.h(null, null, this);
    }
}
