/*
 * Checks READ_CONTACTS and WRITE_CONTACTS when a contact is picked from the call log, then passes
 * the outcome to a RecentContactViewAction for that contact. A system request with code 201 is
 * made only when a permission is missing and none needs a rationale.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecentContactPermissionAction extends Lambda implements Function1 {
    public final CallLogFragment fragment;

    public RecentContactPermissionAction(CallLogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        Intrinsics.checkNotNullParameter(contacts, "it");
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        RecentContactViewAction action = new RecentContactViewAction(this.fragment, contacts);
        boolean showRationale = false;
        boolean allGranted = true;
        // Example: with READ_CONTACTS granted and WRITE_CONTACTS denied with no rationale due,
        // allGranted and showRationale are both false. Both permissions are then requested, and
        // the view action gets two false flags and does nothing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    showRationale = true;
                }
                allGranted = false;
            }
        }
        // Request directly only when nothing is granted yet and no rationale is due
        if (!allGranted && !showRationale) {
            ActivityCompat.requestPermissions(activity, permissions, 201);
        }
        // The view action runs right away with the state found above, without waiting for the
        // asynchronous request; showRationale becomes its second flag.
        action.invoke(allGranted, showRationale);
        return Unit.INSTANCE;
    }
}
