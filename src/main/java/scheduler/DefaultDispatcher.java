/*
 * Shared single instance of a SchedulerCoroutineDispatcher built with its no-argument constructor.
 */
package scheduler;

import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
