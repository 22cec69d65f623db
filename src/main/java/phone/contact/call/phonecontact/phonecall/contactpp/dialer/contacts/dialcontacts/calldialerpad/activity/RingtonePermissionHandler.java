/*
 * Runs after the permission check passed in for the per-contact ringtone action, then makes sure
 * audio or storage access is present before opening RingtoneActivity. On API 33 and higher it
 * needs READ_MEDIA_AUDIO. Below that it needs WRITE_EXTERNAL_STORAGE, which it requests together
 * with READ_EXTERNAL_STORAGE. A missing permission is requested through the activity's
 * permissionLauncher, or the app's details page in system Settings opens when the system says a
 * rationale is due. A permanent denial of the first check shows the ask-permission dialog.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import app.calls.CallUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

import app.views.ViewBinder;

import kotlin.Unit;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class RingtonePermissionHandler extends Lambda implements Function2 {
    public final ViewContactActivity activity;

    public RingtonePermissionHandler(ViewContactActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        boolean hasPermissions = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;

        if (hasPermissions) {
            int sdk = Build.VERSION.SDK_INT;
            // On API 33 and up, the picker opens only when ViewBinder.hasPermission(activity, READ_MEDIA_AUDIO) is
            // true. Below 33, the same role falls to WRITE_EXTERNAL_STORAGE.
            if (sdk > 32 && !ViewBinder.hasPermission(activity, Manifest.permission.READ_MEDIA_AUDIO)) {
                // Android 13+: READ_MEDIA_AUDIO
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_AUDIO)) {
                    // The request goes out only when no rationale is due, and its grant map comes
                    // back through permissionLauncher, which the activity registered in its
                    // constructor.
                    activity.permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, null);
                } else {
                    // Open app Settings
                    Bundle bundle = new Bundle();
                    // The same key and value go in twice: once inside this Bundle, which travels
                    // under ":settings:show_fragment_args", and once as a direct extra on the
                    // intent.
                    bundle.putString(":settings:fragment_args_key", "permission_settings");

                    Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(packageUri)
                            .putExtra(":settings:fragment_args_key", "permission_settings")
                            .putExtra(":settings:show_fragment_args", bundle);

                    // 901 is the request code, and the result arrives in
                    // ViewContactActivity.onActivityResult, which passes every code to
                    // handleRingtonePickResult.
                    activity.startActivityForResult(intent, 901);
                }
            } else if (sdk > 32 || ViewBinder.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission granted, open the ringtone picker for this contact
                Intent intent = new Intent(activity, RingtoneActivity.class);
                Contacts contact = activity.contact;
                Intrinsics.checkNotNull(contact);
                // Both ids travel as strings, get_ID() through toString() and getId() through
                // String.valueOf; each checkNotNull throws if no contact was loaded.
                intent.putExtra("contactId", contact.get_ID().toString());

                Contacts contact2 = activity.contact;
                Intrinsics.checkNotNull(contact2);
                intent.putExtra("contactRawId", String.valueOf(contact2.getId()));
                activity.startActivity(intent);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Request WRITE + READ permissions
                activity.permissionLauncher.launch(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, null);
            } else {
                // Open app Settings
                Bundle bundle = new Bundle();
                bundle.putString(":settings:fragment_args_key", "permission_settings");

                Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
                // This is the same Settings intent and request code as the API 33 branch, used
                // here for the older storage permission.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(packageUri)
                        .putExtra(":settings:fragment_args_key", "permission_settings")
                        .putExtra(":settings:show_fragment_args", bundle);

                activity.startActivityForResult(intent, 901);
            }
        } else if (foreverDenied) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }

        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener2 reports it. */
    public final void handle(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
