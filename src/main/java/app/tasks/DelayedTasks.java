/*
 * Exposes a single shared Runnable under a theme-specific name, and the private constructor keeps
 * this holder from being created.
 */
package app.tasks;

import app.listeners.DeferredCleanupTask;

/**
 * Holds the task ThemeSelectionClickListener posts 2000 ms after a theme is applied without an
 * interstitial: DeferredCleanupTask kind 4, which clears ThemeSelectionActivity.skipNativeAd again.
 */
public final class DelayedTasks {
    public static final Runnable ON_THEME_APPLIED = DeferredCleanupTask.resetThemeFlag;

    private DelayedTasks() {
    }
}
