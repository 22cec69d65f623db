/*
 * Finishes the quick-response screen when the base DebouncedClickListener, built here with 750L,
 * calls onDebouncedClick.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity;

public final class FinishClickListener2 extends DebouncedClickListener {
	public final QuickResponseActivity activity;
	
	public FinishClickListener2(QuickResponseActivity activity) {
		super(750L);
		this.activity = activity;
	}
	
	@Override
	public final void onDebouncedClick(View v) {
		activity.finish();
	}
}
