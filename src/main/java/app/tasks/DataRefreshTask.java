/*
 * Runs the deferred refresh for a change observer, picking by kind between importing new calls and
 * a general data refresh on the app object.
 */
package app.tasks;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;

/**
 * Posted by MyApp's contacts (kind 18) and call-log (kind 21) observers, 500 ms after a change:
 * kind 21 imports the new calls (DispatchRunnable 21), kind 18 re-syncs the contacts.
 */
public final class DataRefreshTask implements Runnable {
    public final MyApp app;
    public final int kind;

    public DataRefreshTask(MyApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 21 takes the import path, and the early return keeps it from also calling
        // refreshData.
        if (kind == 21) {
            // The call log changed: DispatchRunnable(21) imports the new calls into the recents table.
            new DispatchRunnable(app, 21).run();
            return;
        }
        // Every other kind, 18 included, ends here; no kind value is rejected.
        app.refreshData();
    }
}
