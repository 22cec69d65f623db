/*
 * Callback taking two Boolean flags for the recent-contact screen. When the first is true, it
 * opens the contact editor for the contact that screen holds. Otherwise, when the second is true,
 * it shows the permission prompt dialog, and when both are false it does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditContactAction extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    public EditContactAction(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public final Object invoke(Object isDefaultPackage, Object shouldAskPermission) {
        boolean z = ((Boolean) isDefaultPackage).booleanValue();
        boolean z2 = ((Boolean) shouldAskPermission).booleanValue();
        ViewRecentContactActivity viewRecentContactActivity = this.activity;
        if (z) {
            Intent intent = new Intent(this.activity, EditContactActivityNew.class);
            Contacts contact = this.activity.contact;
            // The id is sent as text. With no contact loaded, String.valueOf receives a null
            // Integer and yields the string "null", so the editor receives "null" rather than a
            // missing extra.
            intent.putExtra("contactId", String.valueOf(contact != null ? Integer.valueOf(contact.getId()) : null));
            viewRecentContactActivity.startActivity(intent);
        } else if (z2) {
            CallUtils.INSTANCE.showAskPermissionDialog(viewRecentContactActivity);
        }
        return Unit.INSTANCE;
    }
}
