/*
 * Holds the state a shared flow keeps about collectors: a slot array, a collector count and a
 * next-slot index.
 */
package flow.internal;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class AbstractSharedFlow<S extends AbstractSharedFlowSlot<?>> {
    public S[] slots;
    public int nCollectors;
    public int nextIndex;
}
