package app.click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one tap through per interval: a tap within intervalMs of the last
 * one that went through is dropped.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long intervalMs;
    private long lastClickTime = 0L;

    public DebouncedClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
    }
}
