/*
 * One listener class shared by several views on the main screen, with menuIndex choosing the
 * action. Index 0 opens a vendor permission-editor page for this app and then closes the
 * default-dialer dialog. Indices 1 and 2 switch to the contact and setting tabs, and any other
 * index switches to recents.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;

import plugin.adsdk.service.AppOpenManager;

// Click listeners for the MIUI permission editor and tab items
public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.menuIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                MainActivity mainActivity2 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // This is an explicit intent to a vendor settings activity. Where that
                    // activity does not exist, the launch throws ActivityNotFoundException, which
                    // the catch below turns into a short toast (duration 0 is Toast.LENGTH_SHORT).
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", mainActivity.getPackageName());
                    // adShowing is raised just before the app is left for the settings page.
                    AppOpenManager.adShowing = true;
                    mainActivity.permissionEditorLauncher.launch(intent, null);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(mainActivity, "Settings page not found", 0).show();
                }
                // This runs after the try block, so the dialog closes whether or not the settings
                // page opened; a null dialog is skipped.
                Dialog dialog = mainActivity.defaultDialerDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 1:
                MainActivity mainActivity3 = this.activity;
                MainActivity mainActivity4 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                mainActivity3.selectTab(TabItems.CONTACT);
                return;
            case 2:
                MainActivity mainActivity5 = this.activity;
                MainActivity mainActivity6 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                mainActivity5.selectTab(TabItems.SETTING);
                return;
            default:
                MainActivity mainActivity7 = this.activity;
                MainActivity mainActivity8 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity7, "this$0");
                mainActivity7.selectTab(TabItems.Recents);
                return;
        }
    }

    /**
     * Chooses the action in onClick. Every value other than 0, 1 and 2 means the recents tab.
     */
    public final int menuIndex;

    public MainMenuClickListener(MainActivity activity, int menuIndex) {
        this.menuIndex = menuIndex;
        this.activity = activity;
    }
}
