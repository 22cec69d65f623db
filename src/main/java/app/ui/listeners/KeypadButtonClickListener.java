/*
 * Click listener for the rest of the KeypadFragment dialpad, chosen by index like
 * DialpadKeyClickListener. Six indices append 0, *, 2, 4, 6 or 8 after the optional keypad
 * feedback. Index 2 deletes one character and syncs both the fragment's dialedNumber and
 * CallViewModel.dialedNumber with the field. Index 3 either checks call permissions for the
 * entered number and hands the result to a KeypadSimCallCallback, or fills the field from the
 * latest recent call. The fragment's dialedNumber field is the state these paths share with the
 * edit text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;

public final class KeypadButtonClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 gives 0, 1 gives *, 2 is backspace, 3 is call, 4 gives 2, 5 gives 4, 6 gives 6,
     * and any other index gives 8, so an unexpected index still types a digit.
     */
    public final int index;
    public final KeypadFragment fragment;

    public KeypadButtonClickListener(KeypadFragment keypadFragment, int index) {
        this.index = index;
        this.fragment = keypadFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        KeypadFragment keypadFragment = this.fragment;
        switch (index) {
            case 0: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("0");
                return;
            }
            case 1: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("*");
                return;
            }
            case 2: {
                // Backspace: removes the character before the cursor
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                Editable text = keypadFragment.getBinding().etDialNumber.getText();
                // Only the selection end is used, so when a range is selected just the character
                // before its end is removed, not the whole range.
                int selectionEnd = keypadFragment.getBinding().etDialNumber.getSelectionEnd();
                // This check skips both a cursor at the start (0) and no selection (-1). Example:
                // "123" with the cursor at 3 deletes index 2, leaving "12" with the cursor at 2.
                if (selectionEnd > 0) {
                    int deleteStart = selectionEnd - 1;
                    text.delete(deleteStart, selectionEnd);
                    keypadFragment.getBinding().etDialNumber.setSelection(deleteStart);
                }
                // Reread after the deletion so dialedNumber and the shared CallViewModel value
                // match the field, even when nothing was deleted.
                String number = keypadFragment.dialedNumber = keypadFragment.getBinding().etDialNumber.getText().toString();
                CallViewModel.dialedNumber.setValue(number);
                // Emptying the field triggers the fragment's cleared-number handling.
                if (keypadFragment.dialedNumber.length() == 0) {
                    keypadFragment.onDialNumberCleared();
                }
                return;
            }
            case 3: {
                // Call button: dials the entered number, or fills in a recent one when empty
                if (keypadFragment.dialedNumber.length() > 0) {
                    FragmentActivity activity = keypadFragment.requireActivity();
                    // Placing a call needs both CALL_PHONE and READ_PHONE_STATE. The flags are
                    // folded the same way as for the contacts key, and the request uses code 201.
                    String[] permissions = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                    KeypadSimCallCallback keypadCallPermissionHandler = new KeypadSimCallCallback(keypadFragment);
                    boolean allGranted = true;
                    boolean shouldShowRationale = false;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                shouldShowRationale = true;
                            }
                            allGranted = false;
                        }
                    }
                    if (!allGranted && !shouldShowRationale) {
                        ActivityCompat.requestPermissions(activity, permissions, 201);
                    }
                    // Called whatever the outcome, right after any request is launched, with the
                    // flags from before the user answers.
                    keypadCallPermissionHandler.invoke(allGranted, shouldShowRationale);
                } else {
                    // Takes the latest entry from the repository's recent calls. Null means there
                    // is none, and the tap does nothing.
                    RecentContacts recentContact = ((ContactViewModel) keypadFragment.contactViewModelLazy.getValue()).repository.recentCalls.getLatest();
                    if (recentContact != null) {
                        keypadFragment.getBinding().etDialNumber.setText(recentContact.getNumberOg());
                        // No call is started here. Because dialedNumber is now non-empty, the next
                        // tap on this key takes the call branch.
                        keypadFragment.dialedNumber = recentContact.getNumberOg();
                        RelativeLayout rlDialNumber = keypadFragment.getBinding().rlDialNumber;
                        ViewAnimationsKt.show(rlDialNumber);
                        // Moves the cursor to the end of the inserted number, so further digits
                        // and backspace act after it.
                        keypadFragment.getBinding().etDialNumber.setSelection(keypadFragment.getBinding().etDialNumber.length());
                    }
                }
                return;
            }
            case 4: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("2");
                return;
            }
            case 5: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("4");
                return;
            }
            case 6: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("6");
                return;
            }
            default: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("8");
                return;
            }
        }
    }
}
