/*
 * Filters clicks by time, then passes accepted ones down a chain of four overridable hooks that
 * ends in an empty one.
 */
package app.click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops taps coming within the given interval of the last one it passed on
 * (750 ms everywhere in the app), so a double tap does not run an action twice.
 *
 * The subclasses name their callback four ways (onDebouncedClick, onSingleClick, onSafeClick,
 * onThrottledClick); each name hands on to the next, so the one a subclass overrides is the one
 * that runs.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long intervalMs;
    /**
     * Zero means no click has been accepted yet, so the first tap always passes.
     */
    private long lastClickTime;

    public DebouncedClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return;
        }
        // Only accepted taps move the window. With 750 ms, taps at 1000, 1500 and 1800 run at 1000
        // and 1800, because the tap at 1500 is dropped without resetting the time.
        lastClickTime = now;
        onDebouncedClick(view);
    }

    public void onDebouncedClick(View view) {
        onSingleClick(view);
    }

    public void onSingleClick(View view) {
        onSafeClick(view);
    }

    public void onSafeClick(View view) {
        onThrottledClick(view);
    }

    public void onThrottledClick(View view) {
    }
}
