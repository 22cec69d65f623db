package scheduler;

import coroutines.PermissionDialogHandler;
import context.CoroutineContext;

public class SchedulerDispatcher extends PermissionDialogHandler {
    public WorkerScheduler scheduler;
    public final String schedulerName;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleKeepAliveNs;

    /**
     * Builds its own WorkerScheduler from the same pool sizes, keep-alive and name that the fields
     * keep for reading.
     */
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNs = idleKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = new WorkerScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The coroutine context is not used; every task is submitted with the default task
        // context.
        this.scheduler.dispatch(runnable, TaskContexts.defaultContext, false);
    }
}
