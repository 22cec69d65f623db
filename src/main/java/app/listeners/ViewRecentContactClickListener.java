/*
 * Routes every click on the recent-contact detail screen through one class, with actionType
 * choosing the case. The cases toggle the favourite flag, open call history, and start an SMS to
 * the original number or to a picked number. Cases 1, 4, 6 and 7 check a pair of permissions and
 * pass the result to a handler object; the remaining cases dismiss the popup. The permission cases
 * request missing permissions with code 201 only when no rationale is due. They then call the
 * handler at once with (allGranted, shouldShowRationale). Sending an SMS tries SENDTO, then SEND,
 * then shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;

import app.calls.DialerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class ViewRecentContactClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a case; any other value only dismisses the popup.
     */
    public final int actionType;
    public final ViewRecentContactActivity activity;

    public ViewRecentContactClickListener(ViewRecentContactActivity viewRecentContactActivity, int i) {
        this.actionType = i;
        this.activity = viewRecentContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        // Declared once before the switch and reused by several cases; each starts as null.
        Iterable numberList = null;
        Contacts contacts = null;
        Iterable numberList2 = null;
        Iterable uniqueNumberList = null;
        switch (i) {
            case 0:
                ViewRecentContactActivity viewRecentContactActivity = this.activity;
                int i2 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity, "this$0");
                contacts = viewRecentContactActivity.contact;
                // With no contact loaded, the favourite click does nothing.
                if (contacts != null) {
                    // The flag is flipped on the in-memory contact, and the same object is passed
                    // to updateContact.
                    contacts.setFav(true ^ contacts.isFav());
                    ContactViewModel contactViewModel = viewRecentContactActivity.getContactViewModel();
                    Contacts contacts2 = viewRecentContactActivity.contact;
                    Intrinsics.checkNotNull(contacts2);
                    contactViewModel.updateContact(viewRecentContactActivity, contacts2);
                }

                return;
            case 1:
                ViewRecentContactActivity viewRecentContactActivity2 = this.activity;
                int i3 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity2, "this$0");
                // Both read and write contacts access are required; either one missing counts as
                // not granted.
                String[] strArr = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                ViewRecentAddContactAction action = new ViewRecentAddContactAction(viewRecentContactActivity2);
                boolean granted = true;
                boolean shouldShow = false;

                for (String perm : strArr) {
                    // 0 is PackageManager.PERMISSION_GRANTED. Any permission still denied clears
                    // granted, and any denied permission that needs a rationale sets shouldShow.
                    if (ContextCompat.checkSelfPermission(viewRecentContactActivity2, perm) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewRecentContactActivity2, perm)) {
                            shouldShow = true;
                        }

                        granted = false;
                    }
                }

                // The system request appears only when something is denied and no rationale is
                // due. When a rationale is due, the request is skipped and the handler sees
                // shouldShow true.
                if (!granted && !shouldShow) {
                    ActivityCompat.requestPermissions(viewRecentContactActivity2, strArr, 201);
                }

                // The handler runs immediately with the state from before the request, so a
                // first-time request passes granted=false before the user answers.
                action.invoke(granted, shouldShow);
                return;
            case 2:
                ViewRecentContactActivity bindingBaseActivity = this.activity;
                int i4 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(bindingBaseActivity, "this$0");


                Intent num = new Intent(bindingBaseActivity, CallHistoryActivity.class);

                num.putExtra("numberOg", bindingBaseActivity.getOriginalNumber());
                Contacts contacts3 = bindingBaseActivity.contact;
                String displayName;
                // Falls back to the original number when there is no contact or its display name
                // is null.
                num.putExtra("nameOg", (contacts3 == null || (displayName = contacts3.getDisplay_name()) == null) ? bindingBaseActivity.getOriginalNumber() : displayName);
                bindingBaseActivity.startActivity(num);
                return;
            case 3:
                ViewRecentContactActivity viewRecentContactActivity3 = this.activity;
                int i5 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity3, "this$0");
                Contacts contacts4 = viewRecentContactActivity3.contact;
                // If the contact has more than one distinct non-empty number, a picker is shown;
                // otherwise the SMS goes to the original number.
                if ((contacts4 != null ? contacts4.getNumberList() : null) != null) {
                    Contacts contacts5 = viewRecentContactActivity3.contact;
                    ArrayList uniqueNumbers;
                    if (contacts5 != null && (numberList = contacts5.getNumberList()) != null) {
                        // keep non-empty numbers, then drop duplicates by number
                        ArrayList nonEmptyNumbers = new ArrayList();
                        for (Object item : numberList) {
                            // Empty numbers are dropped; getNumber must not return null or this
                            // throws.
                            if (((NumberModel) item).getNumber().length() > 0) {
                                nonEmptyNumbers.add(item);
                            }
                        }
                        HashSet seenNumbers = new HashSet();
                        uniqueNumbers = new ArrayList();
                        for (Object item : nonEmptyNumbers) {
                            // HashSet.add returns false for a repeat, so the first occurrence of
                            // each number is kept in list order. For example, "123", "", "123",
                            // "456" becomes "123", "456".
                            if (seenNumbers.add(((NumberModel) item).getNumber())) {
                                uniqueNumbers.add(item);
                            }
                        }
                    } else {
                        uniqueNumbers = null;
                    }
                    Intrinsics.checkNotNull(uniqueNumbers);
                    // With exactly one or zero distinct numbers, control falls through to the
                    // single-number SMS below.
                    if (uniqueNumbers.size() > 1) {
                        Contacts contacts6 = viewRecentContactActivity3.contact;
                        // The same filter and deduplication run again to produce the list the
                        // picker shows.
                        if (contacts6 != null && (numberList2 = contacts6.getNumberList()) != null) {
                            ArrayList nonEmptyNumbers = new ArrayList();
                            for (Object item : numberList2) {
                                if (((NumberModel) item).getNumber().length() > 0) {
                                    nonEmptyNumbers.add(item);
                                }
                            }
                            HashSet seenNumbers = new HashSet();
                            ArrayList distinctNumbers = new ArrayList();
                            for (Object item : nonEmptyNumbers) {
                                if (seenNumbers.add(((NumberModel) item).getNumber())) {
                                    distinctNumbers.add(item);
                                }
                            }
                            uniqueNumberList = distinctNumbers;
                        }
                        Intrinsics.checkNotNull(uniqueNumberList);
                        Iterable<NumberModel> iterable = uniqueNumberList;
                        // The list is sized from the iterable's size, or 10 if that size is not
                        // known.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                        for (NumberModel numberModel : iterable) {
                            arrayList.add(numberModel.getNumber());
                        }

                        // The picker gets only the number strings, with SendSmsAction as its
                        // callback; this case ends without sending an SMS itself.
                        DialerUtilsKt.showPickerDialogAlt(viewRecentContactActivity3, arrayList, new SendSmsAction(viewRecentContactActivity3));
                        return;
                    }
                }

                String str3 = viewRecentContactActivity3.getOriginalNumber();
                Context applicationContext = viewRecentContactActivity3.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The number is joined to smsto: as-is, with no encoding.
                Uri uriParse = Uri.parse("smsto:" + str3);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(uriParse);
                intent.putExtra("sms_body", "");
                try {
                    // NEW_TASK is needed because the intent starts from the application context
                    // rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setData(uriParse);
                    intent2.putExtra("sms_body", "");
                    try {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext.startActivity(intent2);
                        return;
                    } catch (Exception e2) {
                        // 0 is Toast.LENGTH_SHORT; the toast appears only when both intents fail
                        // to start.
                        Toast.makeText(applicationContext, applicationContext.getString(R.string.no_sms_app_found), 0).show();
                        return;
                    }
                }
            case 4:
                ViewRecentContactActivity viewRecentContactActivity4 = this.activity;
                int i6 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity4, "this$0");
                // This pair is CALL_PHONE and READ_PHONE_STATE; the same check-then-request
                // pattern as case 1 follows.
                String[] strArr2 = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                RecentContactsCallResultHandler callResultHandler = new RecentContactsCallResultHandler(viewRecentContactActivity4);
                boolean allGranted = true;
                boolean shouldShowRationale = false;

                for (String perm2 : strArr2) {


                    if (ContextCompat.checkSelfPermission(viewRecentContactActivity4, perm2) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewRecentContactActivity4, perm2)) {
                            shouldShowRationale = true;
                        }

                        allGranted = false;
                    }
                }

                if (!allGranted && !shouldShowRationale) {
                    ActivityCompat.requestPermissions(viewRecentContactActivity4, strArr2, 201);
                }

                // Called right away with the current permission state, as in case 1.
                callResultHandler.invoke(allGranted, shouldShowRationale);
                return;
            case 5:
                ViewRecentContactActivity bindingBaseActivity2 = this.activity;
                int i7 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(bindingBaseActivity2, "this$0");
                // Same SENDTO, SEND, toast chain as case 3, always using the original number with
                // no picker.
                String str = bindingBaseActivity2.getOriginalNumber();
                Context applicationContext2 = bindingBaseActivity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                Uri uriParse2 = Uri.parse("smsto:" + str);
                Intent intent3 = new Intent("android.intent.action.SENDTO");
                intent3.setData(uriParse2);
                intent3.putExtra("sms_body", "");
                try {
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    applicationContext2.startActivity(intent3);

                    return;
                } catch (Exception e3) {
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setData(uriParse2);
                    intent4.putExtra("sms_body", "");
                    try {
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext2.startActivity(intent4);
                    } catch (Exception e4) {
                        Toast.makeText(applicationContext2, applicationContext2.getString(R.string.no_sms_app_found), 0).show();
                    }

                    return;
                }
            case 6:

                ViewRecentContactActivity viewRecentContactActivity5 = this.activity;
                int i8 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity5, "this$0");
                // Same contacts permission pair and request rule as case 1.
                String[] strArr3 = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                ViewRecentDialogAction dialogAction = new ViewRecentDialogAction(viewRecentContactActivity5);
                boolean granted2 = true;
                boolean shouldShow2 = false;


                for (String perm : strArr3) {
                    if (ContextCompat.checkSelfPermission(viewRecentContactActivity5, perm) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewRecentContactActivity5, perm)) {
                            shouldShow2 = true;
                        }

                        granted2 = false;
                    }
                }

                if (!granted2 && !shouldShow2) {
                    ActivityCompat.requestPermissions(viewRecentContactActivity5, strArr3, 201);
                }

                // As in case 1, the handler runs before any answer to the permission request.
                dialogAction.invoke(granted2, shouldShow2);

                return;
            case 7:
                ViewRecentContactActivity viewRecentContactActivity6 = this.activity;
                int i9 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(viewRecentContactActivity6, "this$0");


                // Same contacts permission pair and request rule as case 1.
                String[] strArr4 = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                RingtonePickerHandler ringtoneHandler = new RingtonePickerHandler(viewRecentContactActivity6);
                boolean allGranted2 = true;
                boolean shouldShowRationale2 = false;

                for (String perm3 : strArr4) {
                    if (ContextCompat.checkSelfPermission(viewRecentContactActivity6, perm3) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewRecentContactActivity6, perm3)) {
                            shouldShowRationale2 = true;
                        }


                        allGranted2 = false;
                    }
                }

                if (!allGranted2 && !shouldShowRationale2) {
                    ActivityCompat.requestPermissions(viewRecentContactActivity6, strArr4, 201);
                }

                ringtoneHandler.invoke(allGranted2, shouldShowRationale2);

                // The popup is dismissed after the handler call, whatever the permission outcome.
                PopupWindow popupWindow = viewRecentContactActivity6.popupWindow;
                // A null popupWindow throws UninitializedPropertyAccessException, so the popup
                // must be created before this case is clicked.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }

                popupWindow.dismiss();
                return;
            default:
                ViewRecentContactActivity bindingBaseActivity3 = this.activity;
                int i10 = ViewRecentContactActivity.NO_INDEX;
                Intrinsics.checkNotNullParameter(bindingBaseActivity3, "this$0");
                // A null popupWindow throws here too, so the popup must already be created before
                // this click.
                PopupWindow popupWindow2 = bindingBaseActivity3.popupWindow;
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }

                popupWindow2.dismiss();
                return;
        }
    }
}
