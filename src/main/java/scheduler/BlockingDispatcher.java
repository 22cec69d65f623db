package scheduler;

import coroutines.BaseDispatcher;
import context.CoroutineContext;

public final class BlockingDispatcher extends BaseDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Uses the scheduler held by HandlerFactory.INSTANCE, but tags every task with the
        // blocking context.
        HandlerFactory.INSTANCE.scheduler.dispatch(runnable, TaskContexts.blockingContext, false);
    }
}
