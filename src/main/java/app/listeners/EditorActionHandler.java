/*
 * Keyboard action listener shared by three search fields, where the mode set at construction
 * decides how the target is cast and what runs. Each branch reacts only to action id 3. Mode 0
 * hides the soft keyboard for the emergency screen's search field. Mode 1 and every other mode
 * forward to onSearchAction on the favourites activity or the contacts fragment. Every branch
 * returns false.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
	public final int mode;
	/**
	 * Its type must match mode: AddToEmergencyActivity for 0, AddToFavActivity for 1 and
	 * ContactsFragment for anything else, or the cast throws ClassCastException.
	 */
	public final Object target;
	
	public EditorActionHandler(Object target, int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		EditorActionHandler self = this;
		switch (mode) {
			case 0: {
				AddToEmergencyActivity emergencyActivity = (AddToEmergencyActivity) self.target;
				int value = AddToEmergencyActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(emergencyActivity, "this$0");
				// 3 is the IME "search" action
				if (actionId == 3) {
					InputMethodManager inputMethodManager = (InputMethodManager) emergencyActivity.getSystemService("input_method");
					// Throws NullPointerException if the system returns no input method service.
					Intrinsics.checkNotNull(inputMethodManager);
					inputMethodManager.hideSoftInputFromWindow(emergencyActivity.getBinding().etSearch.getWindowToken(), 0);
				}
				// False marks the action as not consumed, so the TextView's own handling of it
				// still runs.
				return false;
			}
			case 1: {
				AddToFavActivity favActivity = (AddToFavActivity) self.target;
				int value = AddToFavActivity.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(favActivity, "this$0");
				if (actionId == 3) {
					favActivity.onSearchAction();
				}
				return false;
			}
			default: {
				ContactsFragment fragment = (ContactsFragment) self.target;
				int value = ContactsFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (actionId == 3) {
					fragment.onSearchAction();
				}
				return false;
			}
		}
	}
}
