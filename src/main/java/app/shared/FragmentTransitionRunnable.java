package app.shared;

import collection.ArrayMap;
import app.dialer.util.Intrinsics;

/**
 * Deferred call that reports shared-element start and end for the c of the first and last
 * operations.
 */
public final class FragmentTransitionRunnable implements Runnable {
    public final androidx.fragment.app.m_2.c_2 firstOperation;
    public final androidx.fragment.app.m_2.c_2 lastOperation;
    public final boolean isPop;
    public final ArrayMap lastInViews;

    public FragmentTransitionRunnable(androidx.fragment.app.m_2.c_2 firstOperation, androidx.fragment.app.m_2.c_2 lastOperation, boolean isPop, ArrayMap lastInViews) {
        this.firstOperation = firstOperation;
        this.lastOperation = lastOperation;
        this.isPop = isPop;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run() {
        androidx.fragment.app.m_2.c_2 firstOperation = this.firstOperation;
        androidx.fragment.app.m_2.c_2 lastOperation = this.lastOperation;
        boolean isPop = this.isPop;
        ArrayMap lastInViews = this.lastInViews;
        // A null lastInViews throws here, before the shared-element callback runs.
        Intrinsics.checkNotNullParameter(lastInViews, "$lastInViews");
        // isPop and the view map were captured at construction. The last argument is always false
        // here.
        FragmentTransitionHelper.callSharedElementStartEnd(firstOperation.c, lastOperation.c, isPop, lastInViews, false);
    }
}
