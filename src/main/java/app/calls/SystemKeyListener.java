/*
 * Callbacks for the home and recent-apps keys, called by HomeKeyMonitor's receiver.
 */
package app.calls;

public interface SystemKeyListener {
    void onHomeKeyPressed();
    void onRecentAppsPressed();
}
