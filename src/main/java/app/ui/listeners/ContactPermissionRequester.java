/*
 * Runs when a recently added contact is chosen. It checks the contact read and write permissions
 * on the fragment's activity and asks for them only when some are missing and no rationale is due.
 * It then always passes the outcome to RecentAddedContactViewAction for that contact.
 * hasPermission is true only if both permissions are granted, and hasRational is true if the
 * platform wants a rationale for any missing one.
 */
package app.ui.listeners;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentAddedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import androidx.core.content.ContextCompat;

public final class ContactPermissionRequester extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecentAddedFragment fragment;

    @Override
    public Unit invoke(Object obj) {
        Contacts contact = (Contacts) obj;
        Intrinsics.checkNotNullParameter(contact, "it");
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        RecentAddedContactViewAction contactViewAction = new RecentAddedContactViewAction(this.fragment, contact);
        boolean hasRational = false;
        boolean hasPermission = true;
        for (String permission : permissions) {
            // A result other than 0, which is PERMISSION_GRANTED, means this permission is
            // missing.
            if (ContextCompat.checkSelfPermission(requireActivity, permission) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, permission)) {
                    hasRational = true;
                }
                hasPermission = false;
            }
        }
        // Example: READ granted and WRITE denied with a rationale due gives false and true, so no
        // request is made and the action receives (false, true). Request code 201 identifies the
        // answer in the activity's permission result callback.
        if (!hasPermission && !hasRational) {
            ActivityCompat.requestPermissions(requireActivity, permissions, 201);
        }
        contactViewAction.invoke(hasPermission, hasRational);
        return Unit.INSTANCE;
    }

    public ContactPermissionRequester(RecentAddedFragment recentAddedFragment) {
        super(1);
        this.fragment = recentAddedFragment;
    }
}
