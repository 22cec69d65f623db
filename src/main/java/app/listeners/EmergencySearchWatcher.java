/*
 * Runs a contact search on the emergency screen after every change to the watched text, first
 * expanding the app bar with animation when its y position is not 0.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;

public final class EmergencySearchWatcher implements TextWatcher {
	
	public final AddToEmergencyActivity activity;
	
	
	@Override
	public void afterTextChanged(Editable e) {
		if ((activity.getBinding().appBar.getY() == 0.0f) == false) {
			activity.getBinding().appBar.setExpanded(true, true);
		}
		// String.valueOf turns a null Editable into the text "null" rather than throwing.
		AddToEmergencyActivity.searchContacts(activity, String.valueOf(e));
	}
	
	@Override
	public void onTextChanged(CharSequence charSequence, int i5, int i6, int i7) {
	}
	
	@Override
	public void beforeTextChanged(CharSequence charSequence, int i5, int i6, int i7) {
	}
	public EmergencySearchWatcher(AddToEmergencyActivity activity) {
		super();
		this.activity = activity;
	}
}
