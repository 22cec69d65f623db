/*
 * Handles two kinds of settings-screen events, chosen by the construction position. As an
 * AdCallback, onFinished opens EmergencyContactActivity for position 2 and ThemeSelectionActivity
 * for any other position. As an ActivityResultCallback, position 0 expects a permission result map
 * and opens RingtoneActivity when the permission that fits the device's API level was granted. Any
 * other position expects an ActivityResult and imports contacts from the returned Uri through the
 * fragment's ContactViewModel.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import ads2.AdCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment.ResetSettingsCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class SettingsClickListener3 implements ActivityResultCallback, AdCallback {


    /**
     * The same position picks the branch in both callbacks. For example, position 0 means the
     * theme screen in onFinished and the ringtone permission result in onActivityResult.
     */
    public final int position;

    public final SettingsFragment settingsFragment;
    public SettingsClickListener3(SettingsFragment settingsFragment, int position) {
        this.position = position;

        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onFinished() {
        switch (this.position) {
            case 0:
            case 1:
            default:
                openThemeSelection(this.settingsFragment);
                break;

            case 2:
                openEmergencyContacts(this.settingsFragment);
                break;
        }
    }

    private static final void openThemeSelection(SettingsFragment settingsFragment) {
        // Started through the fragment, while openEmergencyContacts starts through the host
        // activity. Both launch a screen without waiting for a result.
        settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), ThemeSelectionActivity.class));
    }

    private static final void openEmergencyContacts(SettingsFragment settingsFragment) {
        Intent intent = new Intent(settingsFragment.requireActivity(), EmergencyContactActivity.class);
        settingsFragment.requireActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(Object v) {
        switch (this.position) {
            case 0:
                // v must be a Map for position 0, since anything else fails the cast.
                setRingtoneLauncher$lambda$1(settingsFragment, (Map<String, Boolean>) v);
                break;

            default:
                // Handle the import if successful
                setupActivityLauncher$lambda$0(settingsFragment, (ActivityResult) v);
        }
    }

    private static final void setRingtoneLauncher$lambda$1(SettingsFragment settingsFragment, Map<String, Boolean> map) {
        Intent intent;
        // On API 32 and below, the write-storage permission decides. From API 33, READ_MEDIA_AUDIO
        // decides, because that level introduced the media-audio permission.
        if (Build.VERSION.SDK_INT <= 32) {
            // RingtoneActivity opens only when the result map reports that permission as
            // granted.
            if (Boolean.TRUE.equals(map.get("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                intent = new Intent(settingsFragment.requireActivity(), RingtoneActivity.class);
                settingsFragment.requireActivity().startActivity(intent);
            }
        } else {
            // A missing key and a false value both leave the screen closed, since
            // TRUE.equals(null) is false.
            if (Boolean.TRUE.equals(map.get("android.permission.READ_MEDIA_AUDIO"))) {
                intent = new Intent(settingsFragment.requireActivity(), RingtoneActivity.class);
                settingsFragment.requireActivity().startActivity(intent);
            }
        }
    }

    private static final void setupActivityLauncher$lambda$0(SettingsFragment settingsFragment, ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled picker returns another code, and nothing is
        // imported.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Uri uri;
            if (data != null) {
                uri = data.getData();
            } else {

                // No returned Intent means no Uri, so the null check below skips the import.
                uri = null;
            }

            if (uri != null) {
                ContactViewModel viewModel = settingsFragment.getViewModel();
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                // Reached only with RESULT_OK and a non-null Uri. The import is handed a
                // ResetSettingsCallback built on this fragment.
                viewModel.importContactsFromUri(requireActivity, uri, new ResetSettingsCallback(settingsFragment));
            }
        }
    }
}
