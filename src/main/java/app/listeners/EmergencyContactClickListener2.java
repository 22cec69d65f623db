/*
 * Sends a click on the emergency contact screen to one of two fixed actions, chosen by an int set
 * at construction; neither branch reads the clicked view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads2.AdActivity;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;

/**
 * One listener class serves two buttons, chosen by actionType. 0 goes back; any other value opens
 * AddContactActivity for a stand-alone emergency record.
 */
public final class EmergencyContactClickListener2 implements View.OnClickListener {
    /**
     * Any value other than 0, including negatives, takes the default branch.
     */
    public final int actionType;
    public final EmergencyContactActivity activity;

    public EmergencyContactClickListener2(EmergencyContactActivity emergencyContactActivity, int i) {
        this.actionType = i;
        this.activity = emergencyContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                EmergencyContactActivity emergencyContactActivity = this.activity;
                int i = EmergencyContactActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(emergencyContactActivity, "this$0");
                // Goes through the activity's normal back handling, the same path as the system
                // back key.
                emergencyContactActivity.onBackPressed();
                return;
            default:
                // The activity is held through its AdActivity supertype, which is all that
                // creating and starting the intent needs.
                AdActivity bindingBaseActivity = this.activity;
                int i2 = EmergencyContactActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bindingBaseActivity, "this$0");
                Intent intent = new Intent(bindingBaseActivity, AddContactActivity.class);
                // insertType tells AddContactActivity which kind of record to create;
                // CallEndResultHandler passes Contact instead.
                intent.putExtra("insertType", "EmergencyContact");
                bindingBaseActivity.startActivity(intent);
                return;
        }
    }
}
