/*
 * Takes a date string picked for an event and shows its display form in the holder's date field.
 * It then stores the raw string on the event, so the view and the model hold the same date.
 */
package app.adapters;

import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;

public final class EventDateSetter extends Lambda implements Function1 {
	public final ContactDetailsAdapter.EventHolder holder;
	public final Event event;

	@Override
	public Object invoke(Object value) {
		String it = (String) value;
		this.holder.dateField.setText(DialerUtilsKt.parseDateToDisplay(it));
		this.event.setDate(it);
		return Unit.INSTANCE;
	}

	public EventDateSetter(ContactDetailsAdapter.EventHolder holder, Event event) {
		super(1);
		this.holder = holder;
		this.event = event;
	}
}
