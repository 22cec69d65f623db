/*
 * Deferred runnable that, when run, fires the shared-element callbacks between the fragments of
 * two fragment operations. It uses the captured pop direction and the map of entering views. The
 * constructor only stores these values, and all the work happens in run.
 */
package app.shared;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTransitionRunnable implements Runnable {
    public final SpecialEffectsController.Operation firstOperation;
    public final SpecialEffectsController.Operation lastOperation;
    public final boolean isPop;
    public final ArrayMap lastInViews;

    public FragmentTransitionRunnable(SpecialEffectsController.Operation firstOperation, SpecialEffectsController.Operation lastOperation, boolean isPop, ArrayMap lastInViews) {
        this.firstOperation = firstOperation;
        this.lastOperation = lastOperation;
        this.isPop = isPop;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run() {
        SpecialEffectsController.Operation firstOperation = this.firstOperation;
        SpecialEffectsController.Operation lastOperation = this.lastOperation;
        boolean isPop = this.isPop;
        ArrayMap lastInViews = this.lastInViews;
        Intrinsics.checkNotNullParameter(lastInViews, "$lastInViews");
        // The trailing false selects the end callback rather than the start. The first operation's
        // fragment fills the entering-fragment slot and the last operation's fragment fills the
        // exiting slot.
        FragmentTransition.callSharedElementStartEnd(firstOperation.getFragment(), lastOperation.getFragment(), isPop, lastInViews, false);
    }
}
