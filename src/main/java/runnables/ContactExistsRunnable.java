/*
 * Keeps the activity given at construction so the toast can be shown later by whoever posts this
 * task; Toast.makeText needs a thread with a Looper, which the UI thread has.
 */
package runnables;

import android.app.Activity;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Run on the UI thread when a contact being saved already exists: the user is told so.
 */
public final class ContactExistsRunnable implements Runnable {
    public final boolean isContactExist;
    public final Activity activity;

    public ContactExistsRunnable(boolean isContactExist, Activity activity) {
        this.isContactExist = isContactExist;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, R.string.contact_already_exist, Toast.LENGTH_SHORT).show();
    }
}
