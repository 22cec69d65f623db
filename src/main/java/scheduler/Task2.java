package scheduler;

/**
 * Base for scheduler tasks: a runnable that carries its enqueue time and task context. It defaults
 * to time 0 and TaskContexts.defaultContext.
 */
public abstract class Task2 implements Runnable {
    public long enqueueTime;
    public TaskContext taskContext;

    public Task2() {
        this(0L, TaskContexts.defaultContext);
    }

    public Task2(long enqueueTime, TaskContext taskContext) {
        this.enqueueTime = enqueueTime;
        this.taskContext = taskContext;
    }
}
