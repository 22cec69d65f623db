package app.listeners;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;

/**
 * Handles a two-flag result for the add-contact permission request.
 */
public final class AddContactNoticeHandler extends gb.j_2 implements fb.p_2 {
    public final AddContactActivity activity;

    public AddContactNoticeHandler(AddContactActivity addContactActivity) {
        super(2);
        this.activity = addContactActivity;
    }

    @Override // fb.p_2
    public final Object h(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // First flag true launches permissionLauncher; only the second flag true shows the dialog;
        // both false does nothing.
        if (booleanValue) {
            this.activity.permissionLauncher.a(e.j_2.a(f.b_2.b_3.a), null);
        } else if (booleanValue2) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
        }
        return ua.l_2.a;
    }
}
