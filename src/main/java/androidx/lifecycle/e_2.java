/*
 * Defines the lifecycle vocabulary: a_2 lists the events and b_2 lists the states from lowest to
 * highest. Conversions link the two enums in both directions. The abstract e_2 declares two
 * methods taking a LifecycleObserver, one returning a b_2, and a per-instance atomic reference.
 */
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class e_2{


    public enum a_2{
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        public static final a_3 Companion = new a_3(null);

        public static final class a_3 {
            public a_3(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            }

            // Event that moves up out of the given state, or null where there is none.
            public final a_2 a(b_2 state) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                return  switch (state) {

                    // DESTROYED and RESUMED have no upward event, so callers must handle a null
                    // result.
                    case DESTROYED -> null;
                    case INITIALIZED -> a_2.ON_CREATE;
                    case CREATED -> a_2.ON_START;
                    case STARTED -> a_2.ON_RESUME;
                    case RESUMED -> null;

                };

            }
        }

        /**
         * Maps an event to the state it leads to. Opposite moves can land on the same state:
         * ON_CREATE and ON_STOP both give CREATED.
         */
        public final e_2.b_2 f() {
            return switch (this) {

                case ON_CREATE, ON_STOP -> e_2.b_2.CREATED;
                case ON_START, ON_PAUSE -> e_2.b_2.STARTED;
                case ON_RESUME -> e_2.b_2.RESUMED;
                case ON_DESTROY -> e_2.b_2.DESTROYED;
                // ON_ANY stands for every event and has no single target state, so it throws here.
                case ON_ANY -> throw new IllegalArgumentException(this + " has no target state");

            };

        }
    }


    public static enum b_2{
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        /**
         * Compares states by declaration order. For example, STARTED.f(CREATED) is true because
         * ordinal 3 is at least 2, while DESTROYED.f is true only for DESTROYED.
         */
        public final boolean f(b_2 state) {
            return this.compareTo(state) >= 0;
        }
    }


    /**
     * Starts holding null for each instance.
     */
    public AtomicReference<Object> a_5;

    public e_2() {
        this.a_5 = new AtomicReference<>();
    }

    public abstract  void a(LifecycleObserver observer);

    public abstract  b_2 b();

    public abstract  void c(LifecycleObserver observer);
}
