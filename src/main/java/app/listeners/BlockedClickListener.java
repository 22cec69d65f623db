/*
 * Handles clicks for two buttons on the blocked-numbers screen, and the mode given at construction
 * fixes which branch runs. Mode 0 opens ManageBlockListActivity. Any other mode opens
 * NumberSeriesActivity when DialerUtilsKt reports that the call-screening role is held. Without
 * the role, API 29 and up asks for it through the activity's addNumberLauncher, and below API 29
 * the click does nothing.
 */
package app.listeners;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import ads2.AdActivity;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ManageBlockListActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;

public final class BlockedClickListener implements View.OnClickListener {
	
	/**
	 * 0 picks the manage-list branch, and every other value, not only 1, picks the number-series
	 * branch.
	 */
	public final int mode;
	public final BlockedActivity activity;
	
	public BlockedClickListener(BlockedActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				AdActivity adActivity = (AdActivity)activity;
				int value = BlockedActivity.defaultValue;
				Intrinsics.checkNotNullParameter(adActivity, "this$0");
				Intent intent = new Intent((Context)adActivity, ManageBlockListActivity.class);
				adActivity.startActivity((Intent)intent);
			} return;
			default: {
				BlockedActivity blockedActivity = activity;
				int value = BlockedActivity.defaultValue;
				Intrinsics.checkNotNullParameter(blockedActivity, "this$0");
				if (DialerUtilsKt.isCallScreeningRoleHeld(blockedActivity)) {
				    blockedActivity.startActivity(new Intent(blockedActivity, NumberSeriesActivity.class));
				}else{
					// RoleManager only exists from API 29, so older devices without the role get
					// no response to the click.
					if (Build.VERSION.SDK_INT >= 29) {
						RoleManager roleManager = blockedActivity.getSystemService(RoleManager.class);
						ActivityResultLauncher<Intent> launcher = blockedActivity.addNumberLauncher;
						Intent intent = roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
						Intrinsics.checkNotNullExpressionValue(intent, "createRequestRoleIntent(...)");
						// The outcome arrives in whatever callback addNumberLauncher was
						// registered with; NumberSeriesActivity is not opened from here on this
						// path.
						launcher.launch(intent, null);
					}
				}
			} return;
		}
	}
}
