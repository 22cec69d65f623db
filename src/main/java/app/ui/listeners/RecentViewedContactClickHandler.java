/*
 * Handles a contact tap in RecentViewedFragment. It checks READ_CONTACTS and WRITE_CONTACTS,
 * requests both when any is missing and no rationale is due, and then passes the two flags to a
 * RecentViewedContactActionHandler built for that contact.
 */
package app.ui.listeners;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentViewedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class RecentViewedContactClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecentViewedFragment fragment;

    public RecentViewedContactClickHandler(RecentViewedFragment recentViewedFragment) {
        super(1);
        this.fragment = recentViewedFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        RecentViewedContactActionHandler recentViewedContactActionHandler = new RecentViewedContactActionHandler(this.fragment, contacts);
        boolean shouldShowRationale = false;
        boolean allGranted = true;
        for (String permission : permissions) {
            // 0 is PERMISSION_GRANTED; permissions already held change neither flag.
            if (ContextCompat.checkSelfPermission(requireActivity, permission) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, permission)) {
                    shouldShowRationale = true;
                }
                allGranted = false;
            }
        }
        // Example: both denied, one with a rationale, gives (false, true). No request is made, and
        // the handler opens the settings dialog.
        if (!allGranted && !shouldShowRationale) {
            ActivityCompat.requestPermissions(requireActivity, permissions, 201);
        }
        // Invoked on every path. After a fresh request it receives (false, false) and does
        // nothing, since the user has not answered yet.
        recentViewedContactActionHandler.invoke(allGranted, shouldShowRationale);
        return Unit.INSTANCE;
    }
}
