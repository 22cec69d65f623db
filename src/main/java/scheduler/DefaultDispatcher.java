package scheduler;

import billing.BillingConnection;

/**
 * Single shared instance; callers use this one object.
 */
public final class DefaultDispatcher extends BillingConnection {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
