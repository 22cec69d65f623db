/*
 * Fades a view group from its current alpha to fully opaque over the given milliseconds. fadeIn
 * zeroes the alpha and then posts this runnable, so the animation starts once the view has been
 * laid out.
 */
package app.calls;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class FadeInRunnable implements Runnable {
    public final ViewGroup container;

    public final long duration;
    public FadeInRunnable(ViewGroup viewGroup, long duration) {
        this.container = viewGroup;
        this.duration = duration;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        long duration = this.duration;
        Intrinsics.checkNotNullParameter(viewGroup, "$this_slideAndFadeIn");
        viewGroup.animate().alpha(1.0f).setDuration(duration).start();
    }
}
