/*
 * Every get, fold, plus and minusKey is answered by originalContext alone, so no key lookup finds
 * e, and the contexts returned by plus and minusKey no longer carry the throwable; only this
 * wrapper itself does.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Carries a throwable and otherwise delegates everything to the original context
public final class ThrowingContext implements CoroutineContext {
        /**
         * Not a context element, so no key reaches it; only code holding this object can read it.
         */
        public final Throwable e;
        public final CoroutineContext originalContext;

        public ThrowingContext(Throwable e, CoroutineContext originalContext) {
            this.e = e;
            this.originalContext = originalContext;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return originalContext.get(key);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return originalContext.minusKey(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return originalContext.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return originalContext.plus(context);
        }
}
