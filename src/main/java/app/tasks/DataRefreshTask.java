package app.tasks;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;

/**
 * Posted by MyApp's contacts (kind 18) and call-log (kind 21) observers, 500 ms after a change:
 * the app's local data is refreshed from the phone's providers.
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
        app.refreshData();
    }
}
