/*
 * Handles the buttons and popup menu items of ViewContactActivity, with actionId choosing one
 * action per listener instance. Actions 0 to 6 open CallHistoryActivity for the contact, hand off
 * to ShowDialogHandler, NumberCallHandler or SimDialHandler after a shared permission check, send
 * an SMS, open a WhatsApp chat, or share the contact as a vCard. Any other id toggles whether the
 * contact's numbers are blocked. The SMS action goes through a picker when the contact has several
 * distinct numbers. Every branch reads the activity's contact, adapterWaList and popupWindow
 * fields at click time, so the last two must be assigned before their branches run.
 */
package app.listeners;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.adapters.WaOptionsAdapter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import calls.PhoneNumberFormatter;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ShowDialogHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberCallHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SmsHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SimDialHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import sharing.VCardSharer;

public final class ViewContactClickListener implements View.OnClickListener
{

	/**
	 * Selects the branch in onClick: 0 to 6 map to fixed actions, and every other value falls to
	 * the block/unblock toggle.
	 */
	public final int actionId;
	public final ViewContactActivity activity;

	public ViewContactClickListener(ViewContactActivity activity, int actionId) {
		this.actionId = actionId;
		this.activity = activity;
	}


	/**
	 * Dispatches on actionId, and every branch returns. The share and block branches also dismiss
	 * popupWindow when they finish.
	 */
	@Override
	public final void onClick(View view) {
		int action = actionId;
		ArrayList numbers = null;

		switch (action)
		{


			// The extras carry null when there is no contact, so CallHistoryActivity receives both
			// keys either way.
			case 0:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intent intent = new Intent(activity, CallHistoryActivity.class);
				Contacts contact = activity.contact;
				intent.putExtra("numberOg", contact != null ? contact.getNumber() : null);
				Contacts contact2 = activity.contact;
				intent.putExtra("nameOg", contact2 != null ? contact2.getDisplay_name() : null);
				activity.startActivity(intent);
				return;
			}
			case 1:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Contacts contact = activity.contact;
				if (contact != null) {
					// Shared permission pattern, also used in cases 2 and 4: a request is made
					// only when some permission is missing and no rationale is due. The handler
					// then gets both flags, even while the request dialog is pending. Example:
					// READ granted and WRITE denied with no rationale gives (false, false), so
					// requestPermissions fires and the handler receives (false, false).
					String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
					ShowDialogHandler sdh = new ShowDialogHandler(activity);
					boolean allGranted = true;
					boolean shouldShowRationale = false;
					for (String permission : permissions) {
						// 0 is PackageManager.PERMISSION_GRANTED, so any other result marks the
						// set as incomplete.
						if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
							allGranted = false;
							if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
								shouldShowRationale = true;
							}
						}
					}
					// The request code 201 comes back to the activity's permission result
					// callback.
					if (!allGranted && !shouldShowRationale) {
						ActivityCompat.requestPermissions(activity, permissions, 201);
					}
					sdh.onPermissionResult(allGranted, shouldShowRationale);
				}
				return;

			}
			case 2:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// Does nothing when the activity has no contact.
				if (activity.contact != null) {
					// Calling needs both CALL_PHONE and READ_PHONE_STATE; the outcome goes to
					// NumberCallHandler.
					String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
					NumberCallHandler handler = new NumberCallHandler(activity);
					boolean allGranted = true;
					boolean shouldShowRationale = false;
					for (String permission : permissions) {
						if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
							allGranted = false;
							if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
								shouldShowRationale = true;
							}
						}
					}
					// Example: CALL_PHONE was denied before and the system now wants a rationale,
					// so no request is made and the handler alone receives (false, true).
					if (!allGranted && !shouldShowRationale) {
						ActivityCompat.requestPermissions(activity, permissions, 201);
					}
					handler.onPermissionResult(allGranted, shouldShowRationale);
				}
				return;
			}
			case 3:
			{

				Intrinsics.checkNotNullParameter(activity, "this$0");
				Contacts contact = activity.contact;

				if (contact != null) {
					// The numbers are cleaned before choosing: empty strings are dropped, then
					// exact-string duplicates, keeping first occurrences. Example: ["123", "",
					// "123", "456"] becomes ["123", "456"], which holds more than one number, so
					// the picker is shown.
					Iterable numberList = contact.getNumberList();
					if (numberList != null) {
						ArrayList filteredList = new ArrayList();
						for (Object element : numberList) {
							if (((NumberModel) element).getNumber().length() > 0) {
								filteredList.add(element);
							}
						}
						HashSet seen = new HashSet();
						ArrayList uniqueList = new ArrayList();
						for (Object element : filteredList) {
							if (seen.add(((NumberModel) element).getNumber())) {
								uniqueList.add(element);
							}
						}
						numbers = uniqueList;
					}
					// A null number list or a single distinct number skips the picker and texts
					// contact.getNumber() directly.
					if (numbers != null && numbers.size() > 1) {
						ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
						Iterator iterator = numbers.iterator();
						while (iterator.hasNext()) {
							list.add(((NumberModel) iterator.next()).getNumber());
						}
						// The picker is given plain number strings, with SmsHandler passed as its
						// callback.
						DialerUtilsKt.showPickerDialogAlt(activity, list, new SmsHandler(activity));
					} else {
						// SENDTO with an smsto URI addresses the message to that one number.
						String phoneNumber = activity.contact.getNumber();
						Context context = activity.getApplicationContext();
						Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
						Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
						Uri smsUriToPerson = Uri.parse("smsto:" + phoneNumber);
						Intent smsIntent = new Intent("android.intent.action.SENDTO");
						smsIntent.setData(smsUriToPerson);
						// An empty sms_body opens the composer with no prefilled text.
						smsIntent.putExtra("sms_body", "");
						try {
							// FLAG_ACTIVITY_NEW_TASK is required because the
							// intent is started from the application context, not from the
							// activity.
							smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(smsIntent);
							return;
						} catch (Exception e) {
						}

						// If starting SENDTO throws, the same smsto URI is retried with SEND. The
						// no-SMS-app toast appears only when that also throws.
						Intent altSmsIntent = new Intent("android.intent.action.SEND");
						altSmsIntent.setData(smsUriToPerson);
						altSmsIntent.putExtra("sms_body", "");
						try {
							altSmsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(altSmsIntent);
							return;
						} catch (Exception e2) {
							String string = context.getString(R.string.no_sms_app_found);
							Toast.makeText(context, string, 0).show();
							return;
						}
					}
				}
				return;
			}

			case 4:
			{

				Intrinsics.checkNotNullParameter(activity, "this$0");
				if (activity.contact != null) {
					// Same permissions as case 2, but the outcome goes to SimDialHandler.
					String[] permissions = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};
					SimDialHandler handler = new SimDialHandler(activity);
					boolean allGranted = true;
					boolean shouldShowRationale = false;
					for (String permission : permissions) {
						if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
							allGranted = false;
							if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
								shouldShowRationale = true;
							}
						}
					}
					if (!allGranted && !shouldShowRationale) {
						ActivityCompat.requestPermissions(activity, permissions, 201);
					}
					handler.onPermissionResult(allGranted, shouldShowRationale);
				}
				return;
			}

			case 5:
			{
				Intrinsics.checkNotNullParameter(activity, "this$0");
				CallUtils callUtils = CallUtils.INSTANCE;
				Object obj = activity.adapterWaList;
				// Throws if adapterWaList has not been assigned yet.
				if (obj == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adapterWaList");
					throw null;
				}
				// Only the first WhatsApp option item is used; an empty item list makes get(0)
				// throw.
				Object number = ((WaOptionsAdapter) obj).items.get(0);
				Intrinsics.checkNotNullExpressionValue(number, "get(...)");
				callUtils.openWhatsAppChat((String) number, activity);
				return;
			}
			case 6:
			{

				Intrinsics.checkNotNullParameter(activity, "this$0");
				// A null contact throws here, before anything is shared.
				Contacts sharedContact = activity.contact;
				Intrinsics.checkNotNull(sharedContact);
				ArrayList list = CollectionsKt.arrayListOf(new Contacts[]{sharedContact});
				Contacts contact = activity.contact;
				// Falls back to an empty name when the contact has no display name.
				String name = "";
				if (contact != null) {
					String display_name = contact.getDisplay_name();
					if (display_name != null) {
						name = display_name;
					}
				}
				// The popup is dismissed only after sharing is started; a missing popupWindow
				// throws at that point.
				VCardSharer.shareContacts(activity, list, name);
				PopupWindow popupWindow = activity.popupWindow;
				if (popupWindow != null) {
					popupWindow.dismiss();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
					throw null;
				}
				return;
			}
			default:
			{

				Intrinsics.checkNotNullParameter(activity, "this$0");

				// Builds the same list as the SMS case, without empty or duplicate numbers. It
				// stays null when there is no contact or no number list.
				ArrayList targetBlockedNumbers = null;
				if (activity.contact != null) {
					Iterable numberList = activity.contact.getNumberList();
					if (numberList != null) {
						ArrayList filteredList = new ArrayList();
						for (Object element : numberList) {
							if (((NumberModel) element).getNumber().length() > 0) {
								filteredList.add(element);
							}
						}
						HashSet seen = new HashSet();
						ArrayList uniqueList = new ArrayList();
						for (Object element : filteredList) {
							if (seen.add(((NumberModel) element).getNumber())) {
								uniqueList.add(element);
							}
						}
						targetBlockedNumbers = uniqueList;
					}
				}
				String message;
				// With at least one listed number, the blocked state is judged by the contact's
				// primary number alone, using an empty string when that number is null.
				if (targetBlockedNumbers != null && targetBlockedNumbers.size() >= 1) {
					Context context = activity.getApplicationContext();
					Contacts contact = activity.contact;
					String contactNumber = contact != null && contact.getNumber() != null ? contact.getNumber() : "";
					// the contact's number is looked up a second time before blocking
					if (!BlockedNumberContract.isBlocked(context, contactNumber)
							&& !BlockedNumberContract.isBlocked(activity.getApplicationContext(), contactNumber)) {
						// Blocking inserts a row for each listed number, then for the primary
						// number, then for its formatted form, so both the raw and formatted forms
						// get rows.
						for (Object element : targetBlockedNumbers) {
							ContentValues contentValues = new ContentValues();
							contentValues.put("original_number", ((NumberModel) element).getNumber());
							// checkNotNull throws if the provider returns a null URI for the
							// insert.
							Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues));
						}
						ContentValues contentValues2 = new ContentValues();
						contact = activity.contact;
						Intrinsics.checkNotNull(contact);
						contentValues2.put("original_number", contact.getNumber());
						Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues2));
						ContentValues contentValues3 = new ContentValues();
						contact = activity.contact;
						String formatted = contact != null && contact.getNumber() != null
								? PhoneNumberFormatter.formatNumber(contact.getNumber(), activity) : null;
						contentValues3.put("original_number", formatted);
						Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues3));
						message = activity.getString(R.string.contact_blocked);
					} else {
						// Unblocking inserts each number and at once deletes the row by the URI
						// the insert returned. The primary number and its formatted form follow
						// the same insert-then-delete steps.
						for (Object element : targetBlockedNumbers) {
							ContentValues contentValues4 = new ContentValues();
							contentValues4.put("original_number", ((NumberModel) element).getNumber());
							Uri numberUri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues4);
							Intrinsics.checkNotNull(numberUri);
							activity.getContentResolver().delete(numberUri, null, null);
						}
						ContentValues contentValues5 = new ContentValues();
						contact = activity.contact;
						contentValues5.put("original_number", contact != null ? contact.getNumber() : null);
						Uri insertUri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues5);
						Intrinsics.checkNotNull(insertUri);
						activity.getContentResolver().delete(insertUri, null, null);
						ContentValues contentValues6 = new ContentValues();
						contact = activity.contact;
						String formatted = contact != null && contact.getNumber() != null
								? PhoneNumberFormatter.formatNumber(contact.getNumber(), activity) : null;
						contentValues6.put("original_number", formatted);
						Uri formattedUri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues6);
						// Here a null URI for the formatted number is skipped, whereas a null URI
						// for a raw number throws at checkNotNull.
						if (formattedUri != null) {
							activity.getContentResolver().delete(formattedUri, null, null);
						}
						message = activity.getString(R.string.contact_unblocked);
					}
				} else {
					// Without any listed number, only the primary number and its formatted form
					// are toggled, decided by isBlocked on the raw number.
					Context context = activity.getApplicationContext();
					Contacts contact = activity.contact;
					if (!BlockedNumberContract.isBlocked(context, contact != null ? contact.getNumber() : null)) {
						ContentValues contentValues2 = new ContentValues();
						contact = activity.contact;
						contentValues2.put("original_number", contact != null ? contact.getNumber() : null);
						Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues2));
						ContentValues contentValues3 = new ContentValues();
						contact = activity.contact;
						String formatted = contact != null && contact.getNumber() != null
								? PhoneNumberFormatter.formatNumber(contact.getNumber(), activity) : null;
						contentValues3.put("original_number", formatted);
						Intrinsics.checkNotNull(activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues3));
						message = activity.getString(R.string.contact_blocked);
					} else {
						ContentValues contentValues5 = new ContentValues();
						contact = activity.contact;
						contentValues5.put("original_number", contact != null ? contact.getNumber() : null);
						Uri insertUri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues5);
						Intrinsics.checkNotNull(insertUri);
						activity.getContentResolver().delete(insertUri, null, null);
						ContentValues contentValues6 = new ContentValues();
						contact = activity.contact;
						String formatted = contact != null && contact.getNumber() != null
								? PhoneNumberFormatter.formatNumber(contact.getNumber(), activity) : null;
						contentValues6.put("original_number", formatted);
						Uri formattedUri = activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues6);
						Intrinsics.checkNotNull(formattedUri);
						activity.getContentResolver().delete(formattedUri, null, null);
						message = activity.getString(R.string.contact_unblocked);
					}
				}
				// Both branches assign message, so the toast always reports which direction was
				// taken.
				Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
				Toast toast = Toast.makeText(activity, message, 0);
				toast.show();

				// Dismisses the popup after the toast; a missing popupWindow throws instead.
				PopupWindow popupWindow2 = activity.popupWindow;
				if (popupWindow2 != null) {
					popupWindow2.dismiss();
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
				throw null;
			}
		}
	}

}
