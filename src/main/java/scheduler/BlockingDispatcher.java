/*
 * Coroutine dispatcher that sends every runnable to the shared DefaultScheduler, tagged with the
 * blocking task context and without tail dispatch. It does not consult the coroutine context.
 */
package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class BlockingDispatcher extends CoroutineDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, false);
    }
}
