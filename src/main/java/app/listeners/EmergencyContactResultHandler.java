/*
 * Callback that takes two booleans, granted and permanently denied, after a permission check for a
 * chosen emergency contact. When granted, it opens ViewContactActivity with the contact's id, name
 * and number as string extras. When permanently denied, it shows the ask-permission dialog;
 * otherwise it does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class EmergencyContactResultHandler extends Lambda implements Function2 {
    public final EmergencyContactActivity $activity;
    public final Contacts $contact;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean isGranted = ((Boolean) p1).booleanValue();
        boolean isPermanent = ((Boolean) p2).booleanValue();
        if (isGranted) {
            Intent intent = new Intent(this.$activity, ViewContactActivity.class);
            // The id is turned into a string, so the receiving screen reads contactId as a String
            // extra.
            intent.putExtra("contactId", String.valueOf(this.$contact.getId()));
            // Calling toString requires a non-null display name here and a non-null number on the
            // next line, or the click throws.
            intent.putExtra("contactName", this.$contact.getDisplay_name().toString());
            intent.putExtra("contactNumber", this.$contact.getNumberSimple().toString());
            this.$activity.startActivity(intent);
        } else if (isPermanent) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.$activity);
        }
        return Unit.INSTANCE;
    }

    public EmergencyContactResultHandler(EmergencyContactActivity emergencyContactActivity, Contacts contact) {
        // Arity 2 matches the two boolean arguments; the contact is captured when the handler is
        // created.
        super(2);
        this.$activity = emergencyContactActivity;
        this.$contact = contact;
    }
}
