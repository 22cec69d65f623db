package flow;

import fb.p_2;

/**
 * A flow backed by a block that receives the collector.
 */
public final class BlockFlow<T> extends AbstractFlow<T> {

    public final p_2<FlowCollector<? super T>, xa.d_2<? super ua.l_2>, Object> block;

    public BlockFlow(p_2<? super FlowCollector<? super T>, ? super xa.d_2<? super ua.l_2>, ? extends Object> function2) {
        // The unchecked cast narrows the wildcard types, so the block can be called with any
        // collector of T.
        this.block = (p_2<FlowCollector<? super T>, xa.d_2<? super ua.l_2>, Object>) (p_2) function2;
    }
}
