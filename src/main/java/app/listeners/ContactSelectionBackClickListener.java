/*
 * Back button for the contact selection screen: it passes 750L to DebouncedClickListener, whose
 * onDebouncedClick then calls the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;

public final class ContactSelectionBackClickListener extends DebouncedClickListener {
    public final ContactSelectionActivity activity;

    public ContactSelectionBackClickListener(ContactSelectionActivity contactSelectionActivity) {
        super(750L);
        this.activity = contactSelectionActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        this.activity.onBackPressed();
    }
}
