/*
 * Function object that takes a list, replaces the call-end screen's reminder adapter contents with
 * it and redraws the adapter, then asks the activity to update its reminder views.
 */
package app.listeners;

import java.util.List;

import app.adapters.ReminderAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;

public final class CallEndListUpdater extends
		Lambda implements Function1 {
	
	public final CallEnd24Activity activity;
	
	public CallEndListUpdater(CallEnd24Activity activity) {
		super(1);
		this.activity = activity;
	}
	
	@Override
	public Object invoke(Object p1) {
		List phoneNumbers = (List) p1;
		ReminderAdapter reminderAdapter = activity.reminderAdapter;
		// With no adapter yet the list is dropped, but updateReminderViews still runs.
		if (reminderAdapter != null) {
			Intrinsics.checkNotNull(phoneNumbers);
			// Clearing first makes the adapter hold exactly the new list instead of adding it to
			// the old one.
			reminderAdapter.reminders.clear();
			reminderAdapter.reminders.addAll(phoneNumbers);
			reminderAdapter.notifyDataSetChanged();
		}
		activity.updateReminderViews();
		return Unit.INSTANCE;
	}
}
