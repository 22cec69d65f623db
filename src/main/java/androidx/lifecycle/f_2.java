package androidx.lifecycle;

import qb.a0;

@za.e_2(
        c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1",
        f = "Lifecycle.kt",
        l = {},
        m = "invokeSuspend"
)
public final class f_2 extends za.i_2 implements fb.p_2 {
    public Object h;
    public final LifecycleCoroutineScopeImpl i;

    @Override
    public final Object invokeSuspend(Object result) {
        ya.a_2 suspendMarker = ya.a_2.COROUTINE_SUSPENDED;
        a.f_2.L0(result);
        a0 scope = (a0) this.h;
        // DESTROYED is declared first, so this holds for every state except DESTROYED.
        if (this.i.g.b().compareTo(e_2.b_2.INITIALIZED) >= 0) {
            this.i.g.a(this.i);
        } else {
            z.d_2.j(scope.i(), null, 1, null);
        }

        return ua.l_2.a;
    }

    @Override
    public final xa.d_2<ua.l_2> create(Object value, xa.d_2<?> completion) {
        f_2 created = new f_2(this.i, (xa.d_2) completion);
        // The scope passed in is kept here for invokeSuspend to read.
        created.h = value;
        return (xa.d_2) created;
    }

    @Override
    public Object h(Object scope, Object completion) {
        // Runs the body at once on a new instance, passing Unit as the result.
        return ((f_2)this.create(scope, (xa.d_2)completion)).invokeSuspend(ua.l_2.a);
    }

    public f_2(LifecycleCoroutineScopeImpl owner, xa.d_2<? super f_2> completion) {
        // 2 is the arity, matching the two arguments h takes.
        super(2, (xa.d_2) completion);
        this.i = owner;
    }
}
