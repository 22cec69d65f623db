/*
 * Click handler for two buttons on the emergency-contact screen, chosen by the mode set at
 * construction. Mode 0 behaves like the back button through onBackPressed. Any other value opens
 * AddToEmergencyActivity with the string extra insertType set to "EmergencyContact".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads2.AdActivity;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;

public final class EmergencyClickListener implements View.OnClickListener {
	
	public final int mode;
	public final EmergencyContactActivity activity;
	
	public EmergencyClickListener(EmergencyContactActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				EmergencyContactActivity emergencyActivity = activity;
				int value = EmergencyContactActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(emergencyActivity, "this$0");
				emergencyActivity.onBackPressed();
			} return;
			default: {
				AdActivity adActivity = (AdActivity) activity;
				int value = EmergencyContactActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(adActivity, "this$0");
				Intent intent = new Intent(adActivity, AddToEmergencyActivity.class);
				// Key and value are plain strings, so they must stay identical to whatever reads
				// this extra; the compiler will not catch a mismatch.
				intent.putExtra("insertType", "EmergencyContact");
				adActivity.startActivity(intent);
			} return;
		}
	}
}
