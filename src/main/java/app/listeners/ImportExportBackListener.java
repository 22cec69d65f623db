/*
 * Back button handler for the import/export screen: a click passed through the debounced base
 * class, with a 750 ms interval, is forwarded to the activity's back handling.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity;

public final class ImportExportBackListener extends DebouncedClickListener {
    public final ImportExportActivity activity;

    public ImportExportBackListener(ImportExportActivity importExportActivity) {
        // The interval in milliseconds given to the base class, which decides how closely spaced
        // taps are handled.
        super(750L);
        this.activity = importExportActivity;
    }

    @Override
    public void onDebouncedClick(View v) {
        this.activity.onBackPressed();
    }
}
