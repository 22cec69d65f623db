/*
 * Handles two kinds of click on the blocked-numbers screen, chosen by the int passed at
 * construction. Type 0 opens an AddBlockedNumberBottomSheet that reports back through a
 * SearchRowClickListener bound to the same activity. Any other type flips the stored
 * block-unknown-numbers preference, but only while the app holds the call-screening role. Without
 * that role it asks for the role through the activity's unblockLauncher and turns the switch back
 * off.
 */
package app.listeners;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AddBlockedNumberBottomSheet;

public final class BlockedActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the add-number sheet; every other value, including negatives, takes the default
     * branch.
     */
    public final int actionType;
    public final BlockedActivity activity;

    public BlockedActivityClickListener(BlockedActivity blockedActivity, int i) {
        this.actionType = i;
        this.activity = blockedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                BlockedActivity bindingBaseActivity = this.activity;
                int i = BlockedActivity.defaultValue;
                Intrinsics.checkNotNullParameter(bindingBaseActivity, "this$0");
                SearchRowClickListener searchRowClickListener = new SearchRowClickListener(bindingBaseActivity);
                // The sheet gets its callback at construction, so whatever it reports reaches this
                // activity through SearchRowClickListener.
                AddBlockedNumberBottomSheet addBlockedNumberBottomSheet = new AddBlockedNumberBottomSheet(searchRowClickListener);
                addBlockedNumberBottomSheet.setCancelable(true);
                FragmentManager supportFragmentManager = bindingBaseActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DialerUtilsKt.showBottomSheet(addBlockedNumberBottomSheet, supportFragmentManager);
                return;
            default:
                BlockedActivity bindingBaseActivity2 = this.activity;
                int i2 = BlockedActivity.defaultValue;
                Intrinsics.checkNotNullParameter(bindingBaseActivity2, "this$0");

                // The preference is never written while the role is missing, so the toggle has no
                // effect until the role is granted.
                if (!DialerUtilsKt.isCallScreeningRoleHeld(bindingBaseActivity2)) {
                    // RoleManager.createRequestRoleIntent needs API 29; on older devices no
                    // request is made and only the switch is reset.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Object systemService = bindingBaseActivity2.getSystemService(RoleManager.class);
                        ActivityResultLauncher<Intent> activityResultLauncher = bindingBaseActivity2.unblockLauncher;
                        Intent intentCreateRequestRoleIntent = ((RoleManager) systemService).createRequestRoleIntent("android.app.role.CALL_SCREENING");
                        Intrinsics.checkNotNullExpressionValue(intentCreateRequestRoleIntent, "createRequestRoleIntent(...)");
                        // The outcome of the role request goes to the activity's unblockLauncher
                        // callback, not back to this listener.
                        activityResultLauncher.launch(intentCreateRequestRoleIntent, null);
                    }

                    // The switch is forced off because nothing was stored, so it does not show a
                    // setting that was never saved.
                    bindingBaseActivity2.getBinding().swUnknownNumbers.setChecked(false);
                    return;
                }

                // The new value is the inverse of the stored flag, not the switch state; for
                // example, stored false becomes true.
                boolean z = !DialerUtilsKt.isUnknownBlocked(bindingBaseActivity2);

                // apply() queues the write in the background, so the click handler does not block
                // on disk.
                DialerUtilsKt.getContactPrefs(bindingBaseActivity2, null, 1).edit().putBoolean("IS_UNKNOWN_BLOCKED", z).apply();
                return;
        }
    }
}
