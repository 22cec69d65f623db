/*
 * Runs one deferred action chosen by an integer kind, with three untyped arguments fixed at
 * construction. Kind 16 takes the service, the ended contact and the ended call. It reads the
 * call's duration through CallUtils.getDuration, clears the shared CallActivity.instance, and
 * starts CallEnd24Activity with the contact and duration as extras. Every other kind does nothing
 * here.
 */
package calls;

import android.content.Intent;
import android.telecom.Call;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

/**
 * The in-call kinds of the merged TaskRunnable dispatcher (emoji.metadata.TaskRunnable holds the
 * rest). Kind 16: a call ended, open the after-call screen.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. The arguments are cast to the types that branch expects, so
     * arguments of the wrong types fail with ClassCastException only when run executes.
     */
    public final int switching_field;
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
        this.arg$3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 16:
                final CallService callService = (CallService) this.arg$1;
                final CallContact endedContact = (CallContact) this.arg$2;
                final Call endedCall = (Call) this.arg$3;
                // Each check throws at once if its argument is null, naming it in the message,
                // before any state is touched.
                Intrinsics.checkNotNullParameter(callService, "this$0");
                Intrinsics.checkNotNullParameter(endedContact, "$contact");
                Intrinsics.checkNotNullParameter(endedCall, "$call");
                // Duration is read before anything else is torn down. CallActivity.instance is
                // cleared before the end screen starts.
                int duration = CallUtils.getDuration(endedCall);
                CallActivity.instance = null;
                // The contact travels as JSON under "callContact" and the duration as an int under
                // "callDuration"; the end activity must read the same keys.
                String json = new Gson().toJson(endedContact);
                // The activity is named by a string, so a renamed or moved class is not caught at
                // build time and startActivity fails only when a call ends.
                Intent endIntent = new Intent().setClassName(callService, "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity");
                endIntent.putExtra("callContact", json);
                endIntent.putExtra("callDuration", duration);
                endIntent.setFlags(281018368);
                callService.startActivity(endIntent);
                break;
            default:
                break;
        }
    }
}
