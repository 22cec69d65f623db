package app.listeners;

/**
 * One-argument function that ignores its argument and returns ua.l_2.a.
 */
public final class EmptyInvokeLambda extends gb.j_2 implements fb.l_2 {
    public static final EmptyInvokeLambda INSTANCE = new EmptyInvokeLambda();

    @Override
    public final Object invoke(Object obj) {
        a.f_2.F(obj, "it");
        return ua.l_2.a;
    }

    public EmptyInvokeLambda() {
        super(1);
    }
}
