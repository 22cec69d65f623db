/*
 * Scheduler task that wraps a plain Runnable together with its enqueue time and task context, so
 * it can sit in a WorkQueue like any other Task2.
 */
package scheduler;

import app.dialer.util.StringBuilderFactory;
import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends Task2 {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long enqueueTime, TaskContext taskContext) {
        super(enqueueTime, taskContext);
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        // onFinished runs in finally, so the task context learns of completion even when the
        // runnable throws. The exception still propagates to the caller.
        try {
            this.runnable.run();
        } finally {
            this.taskContext.onFinished();
        }
    }

    @Override
    public String toString() {
        // Produces text such as Task[Worker@1b6d3586, 0, ctx]: the runnable's class name and hex
        // address, then the enqueue time and the task context.
        StringBuilder builder = StringBuilderFactory.create("Task[");
        builder.append(DebugStringsKt.getClassSimpleName((Object) runnable));
        builder.append('@');
        builder.append(DebugStringsKt.getHexAddress((Object) runnable));
        builder.append(", ");
        builder.append(this.enqueueTime);
        builder.append(", ");
        builder.append(this.taskContext);
        builder.append(']');
        return builder.toString();
    }
}
