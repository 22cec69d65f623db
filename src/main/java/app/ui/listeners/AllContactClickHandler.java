/*
 * Handles a tap on a contact in AllContactFragment by checking READ_CONTACTS and WRITE_CONTACTS,
 * requesting them when needed, and passing the outcome to an AllContactActionHandler built for
 * that contact. The loop folds both permissions into two flags. allGranted stays true only if both
 * are held. shouldShowRationale becomes true if any missing permission may show a rationale.
 */
package app.ui.listeners;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class AllContactClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllContactFragment fragment;

    public AllContactClickHandler(AllContactFragment allContactFragment) {
        super(1);
        this.fragment = allContactFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        AllContactActionHandler allContactActionHandler = new AllContactActionHandler(this.fragment, contacts);
        boolean shouldShowRationale = false;
        boolean allGranted = true;
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. A rationale is queried only for permissions
            // that are not yet held.
            if (ContextCompat.checkSelfPermission(requireActivity, permission) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, permission)) {
                    shouldShowRationale = true;
                }
                allGranted = false;
            }
        }
        // Example: READ held and WRITE denied with no rationale gives (false, false). Both
        // permissions are requested here, and the action handler then does nothing.
        if (!allGranted && !shouldShowRationale) {
            ActivityCompat.requestPermissions(requireActivity, permissions, 201);
        }
        // The handler runs right after any request is launched, with the flag values from before
        // the user answers.
        allContactActionHandler.invoke(allGranted, shouldShowRationale);
        return Unit.INSTANCE;
    }
}
