package app.listeners;

import android.telecom.Call;

/**
 * Ignores the Call it receives and always returns the same constant.
 */
public final class CallHandlerLambda extends gb.j_2 implements fb.l_2 {
    public static final CallHandlerLambda INSTANCE = new CallHandlerLambda();

    public CallHandlerLambda() {
        super(1);
    }

    @Override // fb.l_2
    public final Object invoke(Object obj) {
        a.f_2.F((Call) obj, "it");
        return ua.l_2.a;
    }
}
