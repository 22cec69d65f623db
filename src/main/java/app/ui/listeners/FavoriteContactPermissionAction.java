package app.ui.listeners;

import app.permissions.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * Same flow as the recent-contact check, but over ViewBinder.PERMISSIONS and ending in
 * FavoriteContactViewAction.
 */
public final class FavoriteContactPermissionAction extends gb.j_2 implements fb.l_2 {
    public final FavoriteFragment fragment;

    public FavoriteContactPermissionAction(FavoriteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        a.f_2.F(contacts, "it");
        j1.g requireActivity = this.fragment.requireActivity();
        a.f_2.E(requireActivity, "requireActivity(...)");
        String[] permissions = ViewBinder.PERMISSIONS;
        FavoriteContactViewAction action = new FavoriteContactViewAction(this.fragment, contacts);
        int requestCode = 201;
        boolean showRationale = false;
        boolean allGranted = true;
        for (String permission : permissions) {
            if (e0.a_2.checkSelfPermission(requireActivity, permission) != 0) {
                if (d0.b_2.b(requireActivity, permission)) {
                    showRationale = true;
                }
                allGranted = false;
            }
        }
        // Request directly only when nothing is granted yet and no rationale is due
        if (!allGranted && !showRationale) {
            d0.b_2.a(requireActivity, permissions, requestCode);
        }
        // A missing permission that needs a rationale gives (false, true), which shows the
        // ask-permission dialog. A fresh request gives (false, false), which does nothing until
        // the next tap.
        action.h(allGranted, showRationale);
        return ua.l_2.a;
    }
}
