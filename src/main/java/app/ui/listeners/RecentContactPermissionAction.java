package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * Checks READ_CONTACTS and WRITE_CONTACTS before viewing a contact and always hands the outcome to
 * RecentContactViewAction.
 */
public final class RecentContactPermissionAction extends gb.j_2 implements fb.l_2 {
    public final CallLogFragment fragment;

    public RecentContactPermissionAction(CallLogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        a.f_2.F(contacts, "it");
        j1.g activity = this.fragment.requireActivity();
        a.f_2.E(activity, "requireActivity(...)");
        String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        RecentContactViewAction action = new RecentContactViewAction(this.fragment, contacts);
        boolean showRationale = false;
        boolean allGranted = true;
        for (String permission : permissions) {
            if (e0.a_2.checkSelfPermission(activity, permission) != 0) {
                if (d0.b_2.b(activity, permission)) {
                    showRationale = true;
                }
                allGranted = false;
            }
        }
        // Request directly only when nothing is granted yet and no rationale is due
        if (!allGranted && !showRationale) {
            d0.b_2.a(activity, permissions, 201);
        }
        // Runs even after a request is sent. (false, false) does nothing, so the contact opens
        // only on a later tap once granted; (false, true) shows the dialog.
        action.h(allGranted, showRationale);
        return ua.l_2.a;
    }
}
