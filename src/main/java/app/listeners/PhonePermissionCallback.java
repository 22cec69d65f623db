/*
 * Kotlin callers reach invoke, which forwards to onPermissionResult. Java code can call
 * onPermissionResult directly with primitive flags.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

/**
 * Result of the phone-permission check on the recent-contact screen (RecentContactClickListener
 * mode 3). Granted: the call goes ahead as RecentCallAction places it. Otherwise, when a rationale
 * is due, the permission dialog is shown. Both false does nothing.
 */
public final class PhonePermissionCallback extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    public final ViewRecentContactActivity activity;

    public PhonePermissionCallback(ViewRecentContactActivity activity) {
        // super(2) records the arity of this two-argument function.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted, Boolean showRationale) {
        // The Boolean arguments are unboxed here, so a null flag throws NullPointerException.
        onPermissionResult(granted, showRationale);
        return Unit.INSTANCE;
    }

    public void onPermissionResult(boolean granted, boolean showRationale) {
        if (granted) {
            // A fresh RecentCallAction is built for each grant and told the permission is granted
            // with no rationale, so its own granted path runs.
            new RecentCallAction(activity).onPermissionResult(true, false);
        } else if (showRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
    }
}
