/*
 * Long-click listener whose kind, set at construction, picks the action. Kind 0 clears the number
 * typed on the call screen; any other kind copies the viewed contact's work info to the clipboard.
 * owner must be a CallActivity for kind 0 and a ViewContactActivity otherwise, or the cast throws
 * ClassCastException. onLongClick returns true in both branches, consuming the event so Android
 * does not go on to fire an ordinary click.
 */
package app.listeners;

import android.view.View;

import app.calls.DialerUtilsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;

    /**
     * Typed as Object so one class can serve both activities; each branch casts it back.
     */
    public final Object owner;

    public LongClickAction(BaseCallActivity baseCallActivity, int i) {
        this.kind = i;
        this.owner = baseCallActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        WorkInfoModel workInfo;
        switch (this.kind) {
            case 0:
                CallActivity callActivity = (CallActivity) this.owner;
                CallActivity.Companion companion = CallActivity.companion;
                // Throws if owner is null.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.clearDialedNumber();
                break;
            default:
                ViewContactActivity viewContactActivity = (ViewContactActivity) this.owner;
                int defaultInt = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity, "this$0");
                String str;
                Contacts contacts = viewContactActivity.contact;
                // Falls back to an empty string when the contact, its WorkInfoModel, or the text
                // inside it is null, so copyToClipboard is never given null.
                if (contacts == null || (workInfo = contacts.getWorkInfo()) == null || (str = workInfo.getWorkInfo()) == null) {
                    str = "";
                }
                DialerUtilsKt.copyToClipboard(viewContactActivity, str);
                break;
        }
        return true;
    }
}
