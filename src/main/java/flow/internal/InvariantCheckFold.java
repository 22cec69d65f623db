/*
 * Serves as the operation of a coroutine context fold: for each element of the emitting
 * coroutine's context it adds one to a running count when the collector's context holds the same
 * element, and drops the count to Integer.MIN_VALUE on any mismatch. Job elements are compared by
 * ancestry rather than identity, and a job outside the collector's job throws.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class InvariantCheckFold extends Lambda implements Function2 {
    public final SafeCollector<?> collector;

    public InvariantCheckFold(SafeCollector<?> collector) {
        super(2);
        this.collector = collector;
    }

    @Override
    public Object invoke(Object count, Object element) {
        // The count so far; once at MIN_VALUE, later increments keep it hugely negative, e.g.
        // MIN_VALUE + 2 after two more matches, so it never equals a real element count.
        int result = ((Number) count).intValue();
        CoroutineContext.Element originalElement = (CoroutineContext.Element) element;
        CoroutineContext.Key key = originalElement.getKey();
        CoroutineContext.Element collectorElement = collector.collectContext.get(key);
        // An emission from a ScopeCoroutine child of the collector's job still passes, because the
        // walk below climbs through such parents.
        if (key == Job.Key) {
            Job collectorJob = (Job) collectorElement;
            Job emissionParentJob = (Job) originalElement;
            // Walk up the parents while they are ScopeCoroutine instances, until the collector's job is reached
            while (true) {
                if (emissionParentJob == null) {
                    break;
                }
                // Only ScopeCoroutine jobs are looked through; any other job that isn't collectorJob stops
                // the walk and fails the check below.
                if (emissionParentJob == collectorJob || !(emissionParentJob instanceof ScopeCoroutine)) {
                    break;
                }
                emissionParentJob = emissionParentJob.getParent();
            }
            if (emissionParentJob != collectorJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParentJob + ", expected child of " + collectorJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
            }
            // A null collector job adds nothing; in that case the check passes only when
            // ScopeCoroutine parents lead all the way to null.
            if (collectorJob != null) {
                result++;
            }
        } else if (originalElement != collectorElement) {
            result = Integer.MIN_VALUE;
        } else {
            result++;
        }
        return result;
    }
}
