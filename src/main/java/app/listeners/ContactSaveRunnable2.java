/*
 * Finishes the UI side of a contact save in AddContactActivity once a boolean outcome is known. A
 * failed save only re-enables the save button. A successful one hides the keyboard, then either
 * returns to MainActivity or passes the same name parts, contact id and number list on to a
 * follow-up action. That action runs after an interstitial ad when the ad config enables it, and
 * otherwise is posted to the main looper after 500 ms. All inputs are captured by the constructor
 * and read once in run.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ads2.AdManager;
import app.calls.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;

public final class ContactSaveRunnable2 implements Runnable
{

	/**
	 * Outcome of the save; false takes the early-return path in run, which only re-enables the
	 * save button.
	 */
	public final boolean success;
	public final AddContactActivity activity;
	public final String firstName;

	public final String middleName;

	public final String surname;

	/**
	 * May be null and is passed on unchecked, unlike the three name strings and the number list,
	 * which run rejects when null.
	 */
	public final Integer contactId;

	public final ArrayList numberList;

	@Override
	public final void run() {
		boolean success = this.success;
		AddContactActivity activity = this.activity;
		String firstName = this.firstName;
		String middleName = this.middleName;
		String surname = this.surname;
		Integer contactId = this.contactId;
		ArrayList numberList = this.numberList;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(firstName, "$name");
		Intrinsics.checkNotNullParameter(middleName, "$middleName");
		Intrinsics.checkNotNullParameter(surname, "$surname");
		Intrinsics.checkNotNullParameter(numberList, "$numberList");
		// Re-enabling the button lets the user retry; keyboard hiding and navigation are skipped
		// entirely.
		if (!success) {
			activity.getBinding().btnSave.setEnabled(true);
			return;
		}

		// Hides the keyboard for each of the three name fields in turn, then once more for the
		// activity as a whole.
		CallUtils callUtils = CallUtils.INSTANCE;
		TextInputEditText textInputEditText = activity.getBinding().txtFirstName;
		Intrinsics.checkNotNullExpressionValue(textInputEditText, "txtFirstName");
		Context applicationContext = activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
		callUtils.hideKeyboardForView(textInputEditText, applicationContext);
		TextInputEditText textInputEditText2 = activity.getBinding().txtMiddleName;
		Intrinsics.checkNotNullExpressionValue(textInputEditText2, "txtMiddleName");
		Context applicationContext2 = activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
		callUtils.hideKeyboardForView(textInputEditText2, applicationContext2);
		TextInputEditText textInputEditText3 = activity.getBinding().txtSurname;
		Intrinsics.checkNotNullExpressionValue(textInputEditText3, "txtSurname");
		Context applicationContext3 = activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
		callUtils.hideKeyboardForView(textInputEditText3, applicationContext3);
		callUtils.hideKeyboard(activity);

		// When the form was opened with from equal to "call_end", ads and the follow-up action are
		// skipped. The activity starts MainActivity and finishes itself, so pressing back does not
		// return to the form.
		String contact_from = activity.from;
		if (contact_from.equals("call_end")) {
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		} else {
			Boolean inter_on_save_viewcontact = AdManager.adConfig.inter_on_save_viewcontact;
			Intrinsics.checkNotNullExpressionValue(inter_on_save_viewcontact, "inter_on_save_viewcontact");
			if (inter_on_save_viewcontact) {
				AdManager.showInterstitialAd(activity, AdManager.adConfig.adMob.inter_id_viewcontact,
						new DelayedContactSaveAction(activity, firstName, middleName, surname, contactId, numberList));
			} else {
				// The button stays disabled so it cannot be pressed again during the 500 ms before
				// ContactSaveRunnable runs.
				activity.getBinding().btnSave.setEnabled(false);
				new Handler(Looper.getMainLooper()).postDelayed(
						new ContactSaveRunnable(activity, firstName, middleName, surname, contactId, numberList), 500L);
			}
		}
	}

	public ContactSaveRunnable2(boolean success, AddContactActivity activity, String firstName, String middleName, String surname, Integer contactId, ArrayList numberList) {
		this.success = success;
		this.activity = activity;
		this.firstName = firstName;
		this.middleName = middleName;
		this.surname = surname;
		this.contactId = contactId;
		this.numberList = numberList;
	}
}
