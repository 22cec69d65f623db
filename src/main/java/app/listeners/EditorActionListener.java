/*
 * Handles the keyboard action key for one of three contact screens, picked by mode. On the add and
 * edit screens the Next action presses Save, and on the selection screen the Search action hides
 * the keyboard. The target is cast to the screen type of its mode, so a mismatched pair throws
 * ClassCastException.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public EditorActionListener(BaseCallActivity baseCallActivity, int i) {
        this.mode = i;
        this.target = baseCallActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        boolean z = true;
        Object obj = this.target;
        switch (i2) {
            case 0:
                AddContactActivity addContactActivity = (AddContactActivity) obj;
                int i3 = AddContactActivity.INIT_INDEX;
                Intrinsics.checkNotNullParameter(addContactActivity, "this$0");
                // 5 is EditorInfo.IME_ACTION_NEXT. Returning true marks the action as handled; any
                // other action returns false and gets the default handling.
                if (i == 5) {
                    addContactActivity.getBinding().btnSave.performClick();
                } else {
                    z = false;
                }
                return z;
            case 1:
                ContactSelectionActivity contactSelectionActivity = (ContactSelectionActivity) obj;
                int i4 = ContactSelectionActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(contactSelectionActivity, "this$0");
                // 3 is EditorInfo.IME_ACTION_SEARCH. The result is always false, so the default
                // handling still runs after the keyboard is hidden.
                if (i == 3) {
                    contactSelectionActivity.hideKeyboard();
                }
                return false;
            default:
                // Mode 2 and any other value reach here and act like mode 0, but for the edit
                // screen.
                EditContactActivityNew editContactActivityNew = (EditContactActivityNew) obj;
                int i5 = EditContactActivityNew.defaultValue;
                Intrinsics.checkNotNullParameter(editContactActivityNew, "this$0");
                if (i == 5) {
                    editContactActivityNew.getBinding().btnSave.performClick();
                } else {
                    z = false;
                }
                return z;
        }
    }
}
