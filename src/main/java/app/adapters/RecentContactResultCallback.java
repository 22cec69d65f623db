/*
 * Receives a recent-call row's permission outcome as two booleans and opens a screen for that
 * number. When permission is granted, it passes the number to the contact view model's repository.
 * A returned Contacts opens ViewContactActivity; a null result opens ViewRecentContactActivity
 * with the original number. When only a rationale is due, it shows the ask-permission dialog
 * instead.
 */
package app.adapters;

import android.content.Intent;

import app.calls.CallUtils;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Arity 2 matches Function2; invoke receives its arguments boxed as Object, and both must be
 * Boolean.
 */
public final class RecentContactResultCallback extends Lambda implements Function2 {
        public final RecentCallAdapter adapter;
        public final RecentContacts contact;

        public RecentContactResultCallback(RecentCallAdapter adapter, RecentContacts contact) {
            super(2);
            this.adapter = adapter;
            this.contact = contact;
        }

    @Override
    public Object invoke(Object o, Object o2) {
        boolean isGranted = ((Boolean) o).booleanValue();
        boolean isShowRationale = ((Boolean) o2).booleanValue();
        if (isGranted) {
            // The adapter's baseActivity holder supplies the ContactViewModel through getValue.
            ContactViewModel viewModel = (ContactViewModel) this.adapter.baseActivity.getValue();
            Contacts contacts = viewModel.repository.a(this.contact.getNumber());
            // A null result means no saved contact matched, which selects the recent-number screen
            // below.
            if (contacts != null) {
                Intent intent = new Intent(this.adapter.activity, ViewContactActivity.class);
                intent.putExtra("contactName", contacts.getDisplay_name());
                // The id travels as a String, so the receiving screen must read it as one.
                intent.putExtra("contactId", String.valueOf(contacts.getId()));
                intent.putExtra("contactNumber", contacts.getNumberSimple());
                this.adapter.activity.startActivity(intent);
            } else {
                Intent intent2 = new Intent(this.adapter.activity, ViewRecentContactActivity.class);
                // Unsaved numbers are passed only by their numberOg value.
                intent2.putExtra("numberOg", this.contact.getNumberOg());
                this.adapter.activity.startActivity(intent2);
            }
        } else if (isShowRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.adapter.activity);
        }
        // Returns Unit to satisfy Function2. With (false, false) neither branch runs, so no screen
        // or dialog appears.
        return Unit.INSTANCE;
    }
}
