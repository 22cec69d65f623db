package app.runnables;

import android.app.Activity;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * UI step posted when a list changes; kind picks the screen: 17 = contacts being deleted
 * (ContactViewModel.exportContacts). The screens' own kinds (13, 15, 16) are theirs to add.
 */
public final class ListUpdateRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;

    public ListUpdateRunnable(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                Toast.makeText((Activity) target, R.string.deleting_contacts, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
