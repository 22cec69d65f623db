/*
 * Forwards selection events from the recycle-bin list to RecycleBinActivity: a mode change goes to
 * setSelectionMode and a count change to updateSelectionCount, each passing its flag through
 * unchanged.
 */
package app.listeners;

import app.selection.SelectionChangeListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;

public final class RecycleBinListener implements SelectionChangeListener {
    public final RecycleBinActivity activity;

    public RecycleBinListener(RecycleBinActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onSelectionModeChanged(boolean selectionMode) {
        RecycleBinActivity recycleBinActivity = this.activity;
        int i = RecycleBinActivity.DEFAULT_VALUE;
        recycleBinActivity.setSelectionMode(selectionMode);
    }

    @Override
    public final void onSelectionCountChanged(boolean isSelectAll) {
        RecycleBinActivity recycleBinActivity = this.activity;
        int i = RecycleBinActivity.DEFAULT_VALUE;
        recycleBinActivity.updateSelectionCount(isSelectAll);
    }
}
