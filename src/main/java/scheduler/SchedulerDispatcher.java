/*
 * Executor-backed coroutine dispatcher that owns one CoroutineScheduler, built from the core size,
 * maximum size, idle keep-alive in nanoseconds and name given to the constructor. Every dispatch
 * goes to that scheduler, getExecutor exposes the scheduler itself, and close shuts it down.
 */
package scheduler;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public CoroutineScheduler scheduler;
    public final String schedulerName;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleKeepAliveNs;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNs = idleKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Work is always tagged non-blocking and never tail-dispatched, whatever the coroutine
        // context holds.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public java.util.concurrent.Executor getExecutor() {
        return scheduler;
    }

    @Override
    public void close() {
        scheduler.close();
    }
}
