/*
 * Handles the result of the permission check for editing the shown contact. With permission it
 * starts EditContactActivityNew through the activity's intentLauncher, so the edit result returns
 * to the activity's ResultCallback. A permanent denial opens the ask-permission dialog, and an
 * ordinary denial does nothing.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;

import app.calls.CallUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EditContactHandler extends Lambda implements Function2 {
    public final ViewContactActivity activity;

    public EditContactHandler(ViewContactActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        boolean hasPermissions = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;
        if (hasPermissions) {
            Intent var4 = new Intent(activity, EditContactActivityNew.class);
            // getContactId throws if neither onCreate nor onNewIntent has set contactId yet.
            var4.putExtra("contactId", activity.getContactId());
            activity.intentLauncher.launch(var4, null);
        } else if (foreverDenied) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener2 reports it. */
    public final void handle(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
