/*
 * Runs when a favorite contact is chosen. It checks each permission in ViewBinder.PERMISSIONS
 * against the fragment's activity and passes the outcome to a FavoriteContactViewAction for that
 * contact. The system request is made only when a permission is missing and no rationale is due.
 */
package app.ui.listeners;

import app.views.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavoriteContactPermissionAction extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteContactPermissionAction(FavoriteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        Intrinsics.checkNotNullParameter(contacts, "it");
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        String[] permissions = ViewBinder.PERMISSIONS;
        FavoriteContactViewAction action = new FavoriteContactViewAction(this.fragment, contacts);
        // Request code for requestPermissions; the grant result arrives through the activity's
        // callback, not here.
        int requestCode = 201;
        boolean showRationale = false;
        boolean allGranted = true;
        // One missing permission that needs a rationale is enough to set showRationale. Example:
        // with one permission granted and one denied with a rationale due, allGranted is false and
        // showRationale true, so no request is made and the dialog path follows.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireActivity, permission) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, permission)) {
                    showRationale = true;
                }
                allGranted = false;
            }
        }
        // Request directly only when nothing is granted yet and no rationale is due
        if (!allGranted && !showRationale) {
            ActivityCompat.requestPermissions(requireActivity, permissions, requestCode);
        }
        // showRationale becomes the view action's second flag, and that flag decides whether the
        // dialog is shown.
        action.invoke(allGranted, showRationale);
        return Unit.INSTANCE;
    }
}
