package app.wallpaper;

import fb.l_2;
import gb.f_2;
import n1.m_2;

public final class ObserverWrapper implements m_2, f_2 {
    public final l_2 function;

    public ObserverWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the wrapped function, as hashCode does, so two wrappers around one
        // function count as the same observer.
        if (!(obj instanceof m_2) || !(obj instanceof f_2)) {
            return false;
        }
        return a.f_2.k(this.function, ((f_2) obj).a());
    }

    @Override
    public final ua.a_2<?> a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
