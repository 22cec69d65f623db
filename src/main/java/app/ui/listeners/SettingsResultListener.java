/*
 * A settings-screen callback with two roles. As an AdCallback, onFinished opens RecycleBinActivity
 * from the host activity on every call. As an ActivityResultCallback, kind 1 treats the result as
 * an ActivityResult and, when it gets RESULT_OK with a Uri, exports contacts to that Uri through
 * the fragment's ContactViewModel, while kind 0 ignores the result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import ads2.AdCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment.RefreshOnResultCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class SettingsResultListener<T> implements ActivityResultCallback<T>, AdCallback {
    public final SettingsFragment settingsFragment;


    /**
     * Leaves kind at its default of 1, so a listener built this way exports on a successful
     * result.
     */
    public SettingsResultListener(SettingsFragment settingsFragment) {

        this.settingsFragment = settingsFragment;
    }

    /** kind 0: the settings permission request (nothing follows; the row is tapped again); 1: the export picker. */
    public int kind = 1;
    public SettingsResultListener(SettingsFragment settingsFragment, int kind) { this.settingsFragment = settingsFragment; this.kind = kind; }

    @Override
    public void onFinished() {
        openRecycleBin(this.settingsFragment);
    }



    private static final void openRecycleBin(SettingsFragment settingsFragment) {
        Intent intent = new Intent(settingsFragment.requireActivity(), RecycleBinActivity.class);
        settingsFragment.requireActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(T v) {
        // Returning first means the ActivityResult cast below is never applied to a kind 0 result,
        // such as a permission outcome.
        if (kind == 0) return;


        setupActivityLauncher$lambda$0(settingsFragment, (ActivityResult) v);
    }


    private static final void setupActivityLauncher$lambda$0(SettingsFragment settingsFragment, ActivityResult result) {
        // Only RESULT_OK (-1) with a non-null data Uri reaches exportContactsToUri. For example, a
        // cancelled picker returns without writing anything.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Uri uri;
            if (data != null) {
                uri = data.getData();
            } else {

                uri = null;
            }

            if (uri != null) {
                ContactViewModel viewModel = settingsFragment.getViewModel();
                FragmentActivity requireActivity = settingsFragment.requireActivity();
                // Mirrors the import path in SettingsClickListener3, but calls exportContactsToUri
                // and hands over a RefreshOnResultCallback.
                viewModel.exportContactsToUri(requireActivity, uri, new RefreshOnResultCallback(settingsFragment));
            }
        }
    }
}
