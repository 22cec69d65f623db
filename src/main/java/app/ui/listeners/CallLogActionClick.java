/*
 * Carries out the action picked from a call log popup for one contact. Each listener instance is
 * built for a single entry, chosen by the mode passed to the constructor. Each branch reads the
 * fragment and contact from the final fields and resolves the hosting activity. It then performs
 * its action and, on the paths that act, dismisses the fragment's popupWindow. Modes 0 and 2 act
 * only when the app holds the default dialer role, mode 1 checks call permissions, and any other
 * mode shares the number. The fragment must have assigned popupWindow before a tap, or dismissal
 * throws.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public final class CallLogActionClick implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 opens the add contact screen, 1 runs the recent call flow, 2
     * runs the call log item flow, and any other value shares the number.
     */
    public final int mode;
    public final CallLogFragment callLogFragment;
    public final RecentContacts  recentContact;

    public CallLogActionClick(CallLogFragment callLogFragment,  RecentContacts recentContact, int mode) {
        this.mode = mode;
        this.callLogFragment = callLogFragment;
        this.recentContact =   recentContact;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int initialCode = CallLogFragment.INITIAL_CODE;
                // These checks throw at once if the constructor was given null, so a listener
                // built without a fragment or contact fails on the first tap rather than partway
                // through the action.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Outside the default dialer role this branch does nothing, so the popup also
                // stays open.
                if (DialerUtilsKt.isDefaultDialer(activity)) {
                    // Opens the add contact screen with insertType "Contact" and the entry's
                    // getNumberOg number as extras.
                    Intent intent = new Intent(fragment.requireActivity(), AddContactActivity.class);
                    intent.putExtra("insertType", "Contact");
                    intent.putExtra("number", contact.getNumberOg());
                    fragment.startActivity(intent);
                    // popupWindow acts as an uninitialized late property: if the fragment never
                    // created it, the access throws UninitializedPropertyAccessException instead
                    // of continuing with null, and the throw null after it is never reached.
                    PopupWindow popupWindow = fragment.popupWindow;
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    popupWindow.dismiss();
                }
                break;
            }
            case 1: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int initialCode = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                String[] permissions = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                RecentCallAction callback = new RecentCallAction(fragment, contact);
                boolean allGranted = true;
                boolean showRationale = false;
                // Each permission whose check result is not 0 (PERMISSION_GRANTED) clears
                // allGranted, and sets showRationale if the system asks for a rationale. Example:
                // CALL_PHONE granted and READ_PHONE_STATE denied with no rationale leaves
                // allGranted false and showRationale false.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            showRationale = true;
                        }
                        allGranted = false;
                    }
                }
                // Ask only when something is missing and no rationale has to be shown first
                if (!allGranted && !showRationale) {
                    ActivityCompat.requestPermissions(activity, permissions, 201);
                }
                // The callback runs immediately in every case, even right after
                // requestPermissions, which is asynchronous. It therefore receives the state from
                // before the user answers the system dialog, which is (false, false) in the
                // example above.
                callback.invoke(allGranted, showRationale);
                // The popup is dismissed whatever the permission outcome.
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
            }
            case 2: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int initialCode = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Permission handling runs only for the default dialer. Otherwise the fragment
                // shows its default dialer prompt and the popup is left open.
                if (DialerUtilsKt.isDefaultDialer(activity)) {
                    FragmentActivity permissionActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(permissionActivity, "requireActivity(...)");
                    // Same scan as mode 1 over six permissions: a single denial is enough to clear
                    // allGranted.
                    String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                            "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG",
                            "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"};
                    CallLogItemAction callback = new CallLogItemAction(fragment, contact);
                    boolean allGranted = true;
                    boolean showRationale = false;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(permissionActivity, permission) != 0) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(permissionActivity, permission)) {
                                showRationale = true;
                            }
                            allGranted = false;
                        }
                    }
                    // Ask only when something is missing and no rationale has to be shown first
                    if (!allGranted && !showRationale) {
                        ActivityCompat.requestPermissions(permissionActivity, permissions, 201);
                    }
                    // As in mode 1, the callback gets the state from before any request is
                    // answered.
                    callback.invoke(allGranted, showRationale);
                    PopupWindow popupWindow = fragment.popupWindow;
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                        throw null;
                    }
                    popupWindow.dismiss();
                } else {
                    fragment.showDefaultDialerPrompt(true);
                }
                break;
            }
            default: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int initialCode = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // Sharing skips both the default dialer check and any permission check.
                CallUtils callUtils = CallUtils.INSTANCE;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                callUtils.shareNumber(activity, contact.getNumberOg());
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
            }
        }

    }
}
