/*
 * One click listener shared by several controls of the contact view screen, with the action picked
 * by the type passed in. Types 0 and 1 check contact or phone permissions and hand the outcome to
 * EditContactHandler or SimCallHandler. Type 2 toggles the options popup, 3 opens a chat or a
 * number chooser, 4 starts an SMS, 5 toggles the favorite flag, 6 runs the ringtone permission
 * check and closes the popup, and any other type just closes the popup. Most branches need the
 * activity's contact to be loaded and return quietly when it is null.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberCopyHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtonePermissionHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SimCallHandler;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import app.views.ViewBinder;
import ui.attr.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class ViewContactClickListener2 implements View.OnClickListener {
    public final ViewContactActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ViewContactActivity viewContactActivity = activity;
                int i = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity, "this$0");
                // Without a loaded contact, no permission is checked or requested.
                if (viewContactActivity.contact == null) {
                    return;
                }
                // Each permission is checked with checkSelfPermission, and any result other than 0
                // (PERMISSION_GRANTED) counts as missing.
                String[] strArr = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                EditContactHandler onResult = new EditContactHandler(viewContactActivity);
                boolean granted = true;
                boolean showRationale = false;
                // Each missing permission clears granted, and a rationale on any one of them sets
                // showRationale, so a single refused permission is enough to block the direct
                // request below.
                for (String permission : strArr) {
                    if (ContextCompat.checkSelfPermission(viewContactActivity, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewContactActivity, permission)) {
                            showRationale = true;
                        }
                        granted = false;
                    }
                }
                // The system request is made only when some permission is missing and none needs a
                // rationale. The handler is still called right after with the flags as they were,
                // so it runs before the user answers any dialog and sees granted as false.
                if (!granted && !showRationale) {
                    ActivityCompat.requestPermissions(viewContactActivity, strArr, 201);
                }
                onResult.handle(granted, showRationale);
                return;
            case 1:
                ViewContactActivity viewContactActivity3 = activity;
                int i2 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity3, "this$0");
                if (viewContactActivity3.contact == null) {
                    return;
                }
                // Same check-then-request steps as type 0, for the calling and phone-state
                // permissions; request code 201 is shared with types 0 and 6.
                String[] strArr2 = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                SimCallHandler onResult2 = new SimCallHandler(viewContactActivity3);
                boolean granted2 = true;
                boolean showRationale2 = false;
                for (String permission : strArr2) {
                    if (ContextCompat.checkSelfPermission(viewContactActivity3, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewContactActivity3, permission)) {
                            showRationale2 = true;
                        }
                        granted2 = false;
                    }
                }
                if (!granted2 && !showRationale2) {
                    ActivityCompat.requestPermissions(viewContactActivity3, strArr2, 201);
                }
                onResult2.handle(granted2, showRationale2);
                return;
            case 2:
                ViewContactActivity viewContactActivity5 = activity;
                int i3 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity5, "this$0");
                // popupWindow may still be null before the first opening; that case skips the
                // dismiss and goes on to setupPopup.
                PopupWindow window = viewContactActivity5.popupWindow;
                // A second click while the popup is showing dismisses it instead of opening it
                // again.
                if (window != null && window.isShowing()) {
                    if (viewContactActivity5.popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    viewContactActivity5.popupWindow.dismiss();
                    return;
                }
                try {
                    // setupPopup is called on every opening, before the null check and the show.
                    // Any exception thrown while building or showing the popup ends the click with
                    // nothing shown.
                    viewContactActivity5.setupPopup();
                    if (viewContactActivity5.popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    // The popup drops from the clicked view with x offset 0 and a y offset of
                    // dpToPx(-200) rounded to an int; the last argument is the gravity.
                    viewContactActivity5.popupWindow.showAsDropDown(view, 0,
                            MathKt.roundToInt(CoroutineUtils.dpToPx(-200)), 8388629);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                ViewContactActivity viewContactActivity6 = activity;
                int i4 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity6, "this$0");
                Contacts contact = viewContactActivity6.contact;
                if (contact != null) {
                    ArrayList arrayList = null;
                    // Builds the list of distinct non-empty numbers, keeping the first occurrence
                    // of each in its original order; for numbers ["1", "", "1", "2"] the result is
                    // ["1", "2"].
                    Iterable numberList = contact.getNumberList();
                    if (numberList != null) {
                        Iterable<NumberModel> iterable = numberList;
                        ArrayList filterNot = new ArrayList<NumberModel>();
                        for (Object next : iterable) {
                            if (((NumberModel) next).getNumber().length() > 0) {
                                filterNot.add(next);
                            }
                        }
                        ArrayList filterNot2 = filterNot;
                        ArrayList arrayList2 = new ArrayList<NumberModel>();
                        HashSet hashSet = new HashSet();
                        for (Object next2 : filterNot2) {
                            // HashSet.add returns false for a number already seen, so duplicates
                            // are dropped by exact string match; "+1 555" and "1555" would both
                            // stay.
                            if (hashSet.add(((NumberModel) next2).getNumber())) {
                                arrayList2.add(next2);
                            }
                        }
                        arrayList = arrayList2;
                    }
                    // With no number list, or at most one distinct number, the chat opens directly
                    // for the contact's main number. Only two or more distinct numbers bring up
                    // the chooser, with a NumberCopyHandler passed along.
                    if (arrayList == null || arrayList.size() <= 1) {
                        CallUtils.INSTANCE.openWhatsAppChat(contact.getNumber(),
                                viewContactActivity6);
                    } else {
                        ViewContactActivity context = viewContactActivity6;
                        Iterable<NumberModel> iterable2 = arrayList;
                        // The list is pre-sized to the source size, or to 10 when that size cannot
                        // be read.
                        ArrayList arrayList3 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(iterable2,
                                10));
                        for (NumberModel number : iterable2) {
                            arrayList3.add(number.getNumber());
                        }
                        DialerUtilsKt.showNumberChooser(context, arrayList3,
                                new NumberCopyHandler(viewContactActivity6));
                    }
                }
                return;
            case 4:
                ViewContactActivity viewContactActivity7 = activity;
                int i5 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity7, "this$0");
                Contacts contacts = viewContactActivity7.contact;
                if (contacts != null) {
                    String number = contacts.getNumber();
                    Context applicationContext = viewContactActivity7.getApplicationContext();
                    // The number is put straight into an smsto: URI, so a null number becomes
                    // "smsto:null"; the sms_body extra is empty.
                    Uri uri = Uri.parse("smsto:" + number);
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(uri);
                    intent.putExtra("sms_body", "");
                    try {
                        // The application context is used, and starting an activity from outside
                        // an activity requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext.startActivity(intent);
                    } catch (Exception e) {
                        // Fall back to ACTION_SEND when no app handles SENDTO
                        Intent fallbackIntent = new Intent("android.intent.action.SEND");
                        fallbackIntent.setData(uri);
                        fallbackIntent.putExtra("sms_body", "");
                        try {
                            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            applicationContext.startActivity(fallbackIntent);
                        } catch (Exception e1) {
                            // If neither intent finds a handler, a short toast with
                            // no_sms_app_found is shown instead of an error.
                            Toast.makeText(applicationContext,
                                    applicationContext.getString(R.string.no_sms_app_found), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                } else {
                    return;
                }
            case 5:
                ViewContactActivity viewContactActivity8 = activity;
                int i6 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity8, "this$0");
                if (viewContactActivity8.contact == null) {
                    return;
                }
                // Without contacts permission the favorite flag is left unchanged. If any entry of
                // ViewBinder.PERMISSIONS needs a rationale, CallUtils.showAskPermissionDialog is
                // shown; otherwise the system request with code 203 is made when some permission
                // is still missing.
                if (!ViewBinder.hasContactsPermission(viewContactActivity8)) {
                    ViewContactActivity context2 = viewContactActivity8;
                    String[] strArr3 = ViewBinder.PERMISSIONS;
                    boolean isShowRationale = false;
                    int length = strArr3.length;
                    int i7 = 0;
                    // The loop stops at the first permission that needs a rationale.
                    while (true) {
                        if (i7 >= length) {
                            break;
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(context2, strArr3[i7])) {
                            isShowRationale = true;
                            break;
                        } else {
                            i7++;
                        }
                    }
                    if (isShowRationale) {
                        CallUtils.INSTANCE.showAskPermissionDialog(viewContactActivity8);
                    } else if (!ViewBinder.hasPermissions(viewContactActivity8,
                            ViewBinder.PERMISSIONS)) {
                        ActivityCompat.requestPermissions(viewContactActivity8,
                                ViewBinder.PERMISSIONS, 203);
                    }
                } else {
                    Contacts contact2 = viewContactActivity8.contact;
                    Intrinsics.checkNotNull(contact2);
                    Contacts currentContact = viewContactActivity8.contact;
                    Intrinsics.checkNotNull(currentContact);
                    // The flag is flipped on the in-memory contact first, then written through the
                    // view model, and the icon is then set from the flipped value read back from
                    // the contact.
                    contact2.setFav(!currentContact.isFav());
                    viewContactActivity8.getViewModel().updateContact(viewContactActivity8,
                            viewContactActivity8.contact);
                    Contacts contact3 = viewContactActivity8.contact;
                    Intrinsics.checkNotNull(contact3);
                    viewContactActivity8.setFavoriteIcon(contact3.isFav());
                }
                return;
            case 6:
                ViewContactActivity viewContactActivity9 = activity;
                int i8 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity9, "this$0");
                // Same check as type 0, but the result goes to RingtonePermissionHandler, and the
                // popup is dismissed afterwards, so it closes even while a request dialog is open.
                String[] strArr4 = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                RingtonePermissionHandler onResult3 = new RingtonePermissionHandler(viewContactActivity9);
                boolean granted3 = true;
                boolean showRationale3 = false;
                for (String permission : strArr4) {
                    if (ContextCompat.checkSelfPermission(viewContactActivity9, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(viewContactActivity9, permission)) {
                            showRationale3 = true;
                        }
                        granted3 = false;
                    }
                }
                if (!granted3 && !showRationale3) {
                    ActivityCompat.requestPermissions(viewContactActivity9, strArr4, 201);
                }
                onResult3.handle(granted3, showRationale3);
                // A null popupWindow throws an uninitialized-property exception rather than being
                // skipped, so this branch and the default one expect the popup to have been set up
                // already.
                if (viewContactActivity9.popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                viewContactActivity9.popupWindow.dismiss();
                return;
            default:
                ViewContactActivity viewContactActivity11 = activity;
                int i9 = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(viewContactActivity11, "this$0");
                if (viewContactActivity11.popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                viewContactActivity11.popupWindow.dismiss();
                return;
        }
    }

    /**
     * type picks the branch in onClick; any value outside 0 to 6 acts as the default popup
     * dismiss.
     */
    public ViewContactClickListener2(ViewContactActivity viewContactActivity, int i) {
        type = i;
        activity = viewContactActivity;
    }
}
