package app.runnables;

import android.app.Activity;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Posted to the UI thread when a contact is not saved because its number is already stored: tells
 * the user so (only when the duplicate check was asked for).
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
        if (this.isContactExist) {
            Toast.makeText(this.activity, this.activity.getString(R.string.contact_already_exist), Toast.LENGTH_SHORT).show();
        }
    }
}
