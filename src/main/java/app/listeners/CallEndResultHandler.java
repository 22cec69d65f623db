/*
 * Callback that receives two booleans, permission granted and permanently denied, on the call-end
 * screen. When granted, it closes the call-end task and opens AddContactActivity with the call's
 * number filled in. When permanently denied, it shows the ask-permission dialog. A plain denial
 * does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;

public final class CallEndResultHandler extends Lambda implements Function2 {
    public final CallEnd24Activity $activity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        boolean isGranted = ((Boolean) p1).booleanValue();
        boolean isPermanent = ((Boolean) p2).booleanValue();
        if (isGranted) {
            // The task is finished before startActivity, but the activity object still serves as
            // the intent's context.
            this.$activity.finishAndRemoveTask();
            Intent intent = new Intent(this.$activity, AddContactActivity.class);
            intent.putExtra("insertType", "Contact");
            intent.putExtra("from", "call_end");
            CallContact callContact = this.$activity.callContact;
            // If no CallContact is set, the number extra is stored as null.
            intent.putExtra("number", callContact != null ? callContact.getNumber() : null);
            this.$activity.startActivity(intent);
        } else if (isPermanent) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.$activity);
        }
        return Unit.INSTANCE;
    }

    public CallEndResultHandler(CallEnd24Activity callEnd24Activity) {
        // Arity 2 matches the two boolean arguments that invoke unboxes.
        super(2);
        this.$activity = callEnd24Activity;
    }
}
