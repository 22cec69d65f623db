package scheduler;

/**
 * Hooks for a task: onFinished runs after the task, and WorkQueue counts taskMode 1 as blocking.
 */
public interface TaskContext {
    void onFinished();
    int taskMode();
}
