/*
 * Adapts the two-Boolean permission result to onPermissionResult, where granted wins over the
 * rationale flag: granted true with showRationale true only binds the contact again.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

/**
 * Result of the contacts-permission check on the recent-contact screen (RecentContactClickListener
 * mode 2). Granted: the shown contact is bound again, now that it can be read. Otherwise, when a
 * rationale is due, the permission dialog is shown. Both false does nothing.
 */
public final class ContactsPermissionCallback extends Lambda<Unit> implements Function2<Boolean, Boolean, Unit> {
    public final ViewRecentContactActivity activity;

    public ContactsPermissionCallback(ViewRecentContactActivity activity) {
        // Arity 2, matching Function2.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean granted, Boolean showRationale) {
        // Unboxing to the primitive parameters throws NullPointerException if either Boolean is
        // null.
        onPermissionResult(granted, showRationale);
        return Unit.INSTANCE;
    }

    public void onPermissionResult(boolean granted, boolean showRationale) {
        if (granted) {
            activity.bindContact();
        } else if (showRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
    }
}
