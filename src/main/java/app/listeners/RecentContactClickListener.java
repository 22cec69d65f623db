/*
 * Click listener for the recent-call contact screen and its options popup, where the mode given at
 * construction picks one of eight handlers. The popup handler inflates the popup and wires its
 * share and block rows back to this class with modes 6 and 7. Those two handlers therefore expect
 * activity.popupWindow to exist and dismiss it when done. The permission and call handlers share
 * one pattern. They check each permission and request the missing ones only when no rationale is
 * due. They then pass both flags to a callback object at once.
 */
package app.listeners;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import sharing.VCardSharer;
import androidx.core.content.ContextCompat;
import app.databinding.PopupLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.core.app.ActivityCompat;
import ui.attr.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import calls.PhoneNumberFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

public final class RecentContactClickListener implements View.OnClickListener {
	/**
	 * 0 back, 1 popup, 2 contacts permission, 3 phone permission, 4 chat, 5 call, 6 share; 7 and
	 * every other value fall to block or unblock.
	 */
	public final int mode;
	public final ViewRecentContactActivity activity;
	
	public RecentContactClickListener(ViewRecentContactActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: onBackClick(activity);
				return;
			case 1: onMoreClick(activity, view);
				return;
			case 2: onContactsPermissionClick(activity);
				return;
			case 3: onPhonePermissionClick(activity);
				return;
			case 4: onChatClick(activity);
				return;
			case 5: onCallClick(activity);
				return;
			case 6: onShareClick(activity);
				return;
			default: onBlockClick(activity);
				return;
		}
	}
	
	private static void onBackClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		// checkNotNullParameter fails fast with an exception when activity is null, and every
		// handler starts with the same guard.
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.onBackPressed();
	}
	
	/**
	 * Toggles the options popup anchored to the clicked view.
	 */
	private static void onMoreClick(ViewRecentContactActivity activity, View view) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		PopupWindow window = activity.popupWindow;
		// A tap while the popup is showing only dismisses it, so repeated taps toggle the popup
		// rather than stack windows.
		if (window != null && window.isShowing()) {
			PopupWindow shownWindow = activity.popupWindow;
			if (shownWindow == null) {
				Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
				throw null;
			}
			shownWindow.dismiss();
		}
		else {
			// A new binding and window replace the old ones on each opening, so the hide calls
			// below always act on a freshly inflated layout.
			activity.customPopupLayout = PopupLayoutBinding.inflate(activity.getLayoutInflater());
			// -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height layout constants.
			activity.popupWindow = new PopupWindow((RelativeLayout) activity.getCustomPopupLayout().root, -1, -2);
			
			((TextView) activity.getCustomPopupLayout().txtShareContact).setOnClickListener(new RecentContactClickListener(activity, 6));
			((TextView) activity.getCustomPopupLayout().txtMenuOption).setOnClickListener(new ViewRecentContactClickListener(activity, 7));
			// Edit and delete have no listener in this popup (the screen's own buttons do them), and
			// sharing and the ringtone need a matched contact: a number with no contact is offered blocking.
			ViewAnimationsKt.hide((TextView) activity.getCustomPopupLayout().txtEditContact);
			ViewAnimationsKt.hide((TextView) activity.getCustomPopupLayout().txtDeleteContact);
			if (activity.contact == null) {
				ViewAnimationsKt.hide((TextView) activity.getCustomPopupLayout().txtShareContact);
				ViewAnimationsKt.hide((TextView) activity.getCustomPopupLayout().txtMenuOption);
			}
			// The blocked-number provider is only open to privileged roles such as the default
			// dialer, so otherwise the block row is hidden instead of queried.
			if (DialerUtilsKt.isDefaultDialer(activity)) {
				TextView textView;
				int textRes;
				// The row says Unblock if the original number or the contact's number is blocked,
				// and Block only when neither is; for example, an original number that is blocked
				// with a contact number that is not gives Unblock.
				if (!BlockedNumberContract.isBlocked(activity.getApplicationContext(), activity.getOriginalNumber())) {
					Context applicationContext = activity.getApplicationContext();
					Contacts contact = activity.contact;
					if (!BlockedNumberContract.isBlocked(applicationContext, contact != null ? contact.getNumber() : null)) {
						textView = (TextView) activity.getCustomPopupLayout().txtBlockNumber;
						textRes = R.string.block;
					}
					else {
						textView = (TextView) activity.getCustomPopupLayout().txtBlockNumber;
						textRes = R.string.unblock;
					}
				}
				else {
					textView = (TextView) activity.getCustomPopupLayout().txtBlockNumber;
					textRes = R.string.unblock;
				}
				textView.setText(activity.getString(textRes));
			}
			else {
				TextView textView = (TextView) activity.getCustomPopupLayout().txtBlockNumber;
				Intrinsics.checkNotNullExpressionValue(textView, "txtBlockNumber");
				ViewAnimationsKt.hide(textView);
			}
			((TextView) activity.getCustomPopupLayout().txtBlockNumber).setOnClickListener(new RecentContactClickListener(activity, 7));
			((RelativeLayout) activity.getCustomPopupLayout().root).setOnClickListener(new ViewRecentContactClickListener(activity, 8));
			
			PopupWindow animatedWindow = activity.popupWindow;
			if (animatedWindow == null) {
				Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
				throw null;
			}
			// The animation style is set before showAsDropDown because PopupWindow applies it when
			// the window is shown.
			animatedWindow.setAnimationStyle(R.style.PopupAnimation);
			PopupWindow dropDownWindow = activity.popupWindow;
			if (dropDownWindow == null) {
				Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
				throw null;
			}
			// dpToPx(-200), rounded to whole pixels, is the vertical offset, which lifts the popup
			// about 200 dp above the anchor's usual drop-down position.
			dropDownWindow.showAsDropDown(view, 0, MathKt.roundToInt(CoroutineUtils.dpToPx(-200)), 8388629);
		}
	}
	
	private static void onContactsPermissionClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		String[] permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
		ContactsPermissionCallback callback = new ContactsPermissionCallback(activity);
		boolean allGranted = true;
		boolean shouldShowRationale = false;
		// Any denied permission clears allGranted, and shouldShowRationale turns true if any
		// denied one needs an explanation.
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
					shouldShowRationale = true;
				}
				allGranted = false;
			}
		}
		// The system dialog is requested only when something is missing and no rationale is due;
		// for example, READ_CONTACTS granted and WRITE_CONTACTS denied without rationale sends
		// request 201, and the callback gets false, false.
		if (!allGranted && !shouldShowRationale) {
			ActivityCompat.requestPermissions(activity, permissions, 201);
		}
		// The callback runs at once with the flags as they were before any dialog, and the user's
		// answer arrives later through the activity's onRequestPermissionsResult.
		callback.onPermissionResult(allGranted, shouldShowRationale);
	}
	
	private static void onPhonePermissionClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// Same check, request and report pattern as the contacts handler, here for CALL_PHONE and
		// READ_PHONE_STATE and also with request code 201, so the code alone does not tell the two
		// results apart.
		String[] permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
		PhonePermissionCallback callback = new PhonePermissionCallback(activity);
		boolean allGranted = true;
		boolean shouldShowRationale = false;
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
					shouldShowRationale = true;
				}
				allGranted = false;
			}
		}
		if (!allGranted && !shouldShowRationale) {
			ActivityCompat.requestPermissions(activity, permissions, 201);
		}
		callback.onPermissionResult(allGranted, shouldShowRationale);
	}
	
	/**
	 * Lets the user pick a number when the contact has several distinct ones,
	 * otherwise opens the chat for the shown number.
	 */
	private static void onChatClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Iterable<NumberModel> iterable = null;
		Contacts contacts = activity.contact;
		// With no contact or no number list, control goes straight to the chat for the original
		// number.
		if ((contacts != null ? contacts.getNumberList() : null) != null) {
			Contacts firstContacts = activity.contact;
			Iterable<NumberModel> numberList;
			ArrayList<NumberModel> distinctNumbers;
			// Empty numbers are dropped and the rest are deduplicated by exact string, keeping the
			// first of each; for example "123", "", "123", "456" leaves "123", "456".
			if (firstContacts != null && (numberList = firstContacts.getNumberList()) != null) {
				ArrayList<NumberModel> nonEmptyNumbers = new ArrayList<>();
				for (NumberModel model : numberList) {
					if (model.getNumber().length() > 0) {
						nonEmptyNumbers.add(model);
					}
				}
				HashSet<String> seen = new HashSet<>();
				distinctNumbers = new ArrayList<>();
				for (NumberModel model : nonEmptyNumbers) {
					if (seen.add(model.getNumber())) {
						distinctNumbers.add(model);
					}
				}
			}
			else {
				distinctNumbers = null;
			}
			Intrinsics.checkNotNull(distinctNumbers);
			// Only two or more distinct numbers open the chooser; a single number falls through to
			// the chat for the original number, not the contact's number.
			if (distinctNumbers.size() > 1) {
				Contacts secondContacts = activity.contact;
				if (secondContacts != null) {
					// The same filter and deduplication is rebuilt from a fresh read of the
					// contact to feed the chooser.
					Iterable<NumberModel> secondNumberList = secondContacts.getNumberList();
					if (secondNumberList != null) {
						ArrayList<NumberModel> nonEmptyNumbers = new ArrayList<>();
						for (NumberModel model : secondNumberList) {
							if (model.getNumber().length() > 0) {
								nonEmptyNumbers.add(model);
							}
						}
						HashSet<String> seen = new HashSet<>();
						ArrayList<NumberModel> uniqueNumbers = new ArrayList<>();
						for (NumberModel model : nonEmptyNumbers) {
							if (seen.add(model.getNumber())) {
								uniqueNumbers.add(model);
							}
						}
						iterable = uniqueNumbers;
					}
				}
				Intrinsics.checkNotNull(iterable);
				// collectionSizeOrDefault sizes the list for the known count, and uses 10 when the
				// count is unknown.
				ArrayList<String> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (NumberModel model : iterable) {
					numbers.add(model.getNumber());
				}
				// The chooser lists the numbers in the contact's order and hands the picked one to
				// a ContactCallAction for this activity; the return skips the direct chat below.
				DialerUtilsKt.showNumberChooser(activity, numbers, new ContactCallAction(activity));
				return;
			}
		}
		CallUtils.INSTANCE.openWhatsAppChat(activity.getOriginalNumber(), activity);
	}
	
	private static void onCallClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		String[] permissions = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
		// Same permission pattern with CALL_PHONE and READ_PHONE_STATE, and RecentCallAction
		// receives the two flags right after the check.
		RecentCallAction callback = new RecentCallAction(activity);
		boolean allGranted = true;
		boolean shouldShowRationale = false;
		for (int i = 0; i < permissions.length; i++) {
			if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
					shouldShowRationale = true;
				}
				allGranted = false;
			}
		}
		if (!allGranted && !shouldShowRationale) {
			ActivityCompat.requestPermissions(activity, permissions, 201);
		}
		callback.onPermissionResult(allGranted, shouldShowRationale);
	}
	
	private static void onShareClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Contacts[] contactsArray = new Contacts[1];
		Contacts contacts = activity.contact;
		// Throws if there is no contact; the popup hides the share row in that case.
		Intrinsics.checkNotNull(contacts);
		contactsArray[0] = contacts;
		ArrayList<Contacts> list = CollectionsKt.arrayListOf(contactsArray);
		Contacts contact = activity.contact;
		String displayName;
		// A contact without a display name is shared with an empty name.
		if (contact == null || (displayName = contact.getDisplay_name()) == null) {
			displayName = "";
		}
		VCardSharer.shareContacts(activity, list, displayName);
		// The popup must have been created by onMoreClick, otherwise this throws
		// UninitializedPropertyAccessException.
		PopupWindow window = activity.popupWindow;
		if (window == null) {
			Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
			throw null;
		}
		window.dismiss();
	}
	
	/**
	 * Blocks the contact's numbers (and the shown number with and without country code),
	 * or unblocks them when they are already blocked.
	 */
	private static void onBlockClick(ViewRecentContactActivity activity) {
		int value = ViewRecentContactActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Contacts contacts = activity.contact;
		Iterable<NumberModel> numberList;
		ArrayList<NumberModel> list;
		// Same empty-number filter and deduplication as the chat handler.
		if (contacts != null && (numberList = contacts.getNumberList()) != null) {
			ArrayList<NumberModel> nonEmptyNumbers = new ArrayList<>();
			for (NumberModel model : numberList) {
				if (model.getNumber().length() > 0) {
					nonEmptyNumbers.add(model);
				}
			}
			HashSet<String> seen = new HashSet<>();
			list = new ArrayList<>();
			for (NumberModel model : nonEmptyNumbers) {
				if (seen.add(model.getNumber())) {
					list.add(model);
				}
			}
		}
		else {
			list = null;
		}
		String message;
		// Each block path leaves with break result and skips the shared tail. Falling through the
		// end of the block means an unblock, which also removes the country-code form.
		result: {
			ContentValues withCodeValues;
			// With contact numbers, the state is judged from the contact's number (or the original
			// number when absent) and from the original number, and blocking happens only if
			// neither is blocked.
			if (list != null && list.size() >= 1) {
				Context applicationContext = activity.getApplicationContext();
				Contacts contact = activity.contact;
				String number;
				if (contact == null || (number = contact.getNumber()) == null) {
					number = activity.getOriginalNumber();
				}
				if (!BlockedNumberContract.isBlocked(applicationContext, number)
						&& !BlockedNumberContract.isBlocked(activity.getApplicationContext(), activity.getOriginalNumber())) {
					// Blocking inserts every distinct contact number, then the original number,
					// then its country-code form from PhoneNumberFormatter; for example, contact
					// numbers A and B with shown number C give rows A, B, C and C with the code.
					for (NumberModel model : list) {
						ContentValues values = new ContentValues();
						values.put("original_number", model.getNumber());
						Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values));
					}
					ContentValues values = new ContentValues();
					values.put("original_number", activity.getOriginalNumber());
					Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values));
					ContentValues codeValues = new ContentValues();
					codeValues.put("original_number", PhoneNumberFormatter.withCountryCode(activity.getOriginalNumber(), activity));
					Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, codeValues));
					message = activity.getString(R.string.contact_blocked);
					break result;
				}
				// Unblocking gets each row's Uri by inserting the number and then deletes that
				// Uri, and checkNotNull throws if the insert returns null.
				for (NumberModel model : list) {
					ContentValues values = new ContentValues();
					values.put("original_number", model.getNumber());
					Uri uri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
					Intrinsics.checkNotNull(uri);
					activity.getContentResolver().delete(uri, null, null);
				}
				ContentValues values = new ContentValues();
				values.put("original_number", activity.getOriginalNumber());
				Uri uri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
				Intrinsics.checkNotNull(uri);
				activity.getContentResolver().delete(uri, null, null);
				// Left empty here and filled once below, so both unblock paths share the
				// country-code removal.
				withCodeValues = new ContentValues();
			}
			else {
				// Without contact numbers only the original number and its country-code form are
				// toggled, judged by whether the original number alone is blocked.
				if (!BlockedNumberContract.isBlocked(activity.getApplicationContext(), activity.getOriginalNumber())) {
					ContentValues values = new ContentValues();
					values.put("original_number", activity.getOriginalNumber());
					Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values));
					ContentValues codeValues = new ContentValues();
					codeValues.put("original_number", PhoneNumberFormatter.withCountryCode(activity.getOriginalNumber(), activity));
					Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, codeValues));
					message = activity.getString(R.string.contact_blocked);
					break result;
				}
				ContentValues values = new ContentValues();
				values.put("original_number", activity.getOriginalNumber());
				Uri uri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
				Intrinsics.checkNotNull(uri);
				activity.getContentResolver().delete(uri, null, null);
				withCodeValues = new ContentValues();
			}
			withCodeValues.put("original_number", PhoneNumberFormatter.withCountryCode(activity.getOriginalNumber(), activity));
			Uri uri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, withCodeValues);
			Intrinsics.checkNotNull(uri);
			activity.getContentResolver().delete(uri, null, null);
			message = activity.getString(R.string.contact_unblocked);
		}
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(activity, message, 0).show();
		// Like sharing, this needs the popup to have been built; reaching this point without it
		// shows the toast and then throws.
		PopupWindow window = activity.popupWindow;
		if (window == null) {
			Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
			throw null;
		}
		window.dismiss();
	}
}
