/*
 * Callback taking two Boolean flags for the recent-contact screen. When the first is true, it
 * opens the add-contact screen prefilled with that screen's original number. Otherwise, when the
 * second is true, it shows the permission prompt, and when both are false it does nothing.
 */
package app.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewRecentAddContactAction extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    public ViewRecentAddContactAction(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public final Object invoke(Object isDefaultPackage, Object shouldAskPermission) {
        boolean z = ((Boolean) isDefaultPackage).booleanValue();
        boolean z2 = ((Boolean) shouldAskPermission).booleanValue();
        ViewRecentContactActivity viewRecentContactActivity = this.activity;
        if (z) {
            Intent intent = new Intent(this.activity, AddContactActivity.class);
            // The extras tell the add-contact screen to insert a contact, name the recent-contact
            // screen as the source under "from", and carry the number exactly as getOriginalNumber
            // returns it.
            intent.putExtra("insertType", "Contact");
            intent.putExtra("from", "viewRecentContact");
            intent.putExtra("number", this.activity.getOriginalNumber());
            viewRecentContactActivity.startActivity(intent);
        } else if (z2) {
            CallUtils.INSTANCE.showAskPermissionDialog(viewRecentContactActivity);
        }
        return Unit.INSTANCE;
    }
}
