/*
 * Keeps the collector that stopped collection in a transient field, so Java serialization leaves
 * it out.
 */
package flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

// Cancellation exception without stacktrace that is used
// to abort flow collection
public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector<?> collector;

    @Override
    public Throwable fillInStackTrace() {
        // Throwable's constructor calls this, so the trace is empty from the start and no frames
        // are captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public AbortFlowException(FlowCollector<?> flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }
}
