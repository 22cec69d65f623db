/*
 * One click listener class serves two buttons of EditEmergencyContactActivity, and the type given
 * at construction picks the action. Type 0 performs back navigation through onBackPressed. Any
 * other value runs EmergencyContactActionHandler with (true, false), so each view needs its own
 * instance with the right type.
 */
package app.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactClickListener implements View.OnClickListener {
    public final EditEmergencyContactActivity activity;
    public final int type;

    public EmergencyContactClickListener(EditEmergencyContactActivity editEmergencyContactActivity, int i) {
        this.type = i;
        this.activity = editEmergencyContactActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EditEmergencyContactActivity this$0 = this.activity;
                int i = EditEmergencyContactActivity.CONSTANT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            default:
                EditEmergencyContactActivity this$02 = this.activity;
                int i2 = EditEmergencyContactActivity.CONSTANT_ZERO;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A new handler holding only the activity is built on every click, so no state
                // carries over between clicks.
                new EmergencyContactActionHandler(this$02).invoke(Boolean.TRUE, Boolean.FALSE);
                break;
        }
    }
}
