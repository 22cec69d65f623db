/*
 * Reacts to picking the custom-label option for a contact field on the add-contact screen. It
 * closes the activity's popup and opens EditCustomFieldBottomSheet, seeded with the picked label.
 * The sheet also gets an AddContactFieldChange callback bound to the same field value and row,
 * which routes the entered text to the matching adapter.
 */
package app.listeners;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet;

public final class CustomFieldSheetLambda extends Lambda implements Function1 {
    public final AddContactActivity activity;
    public final Object value;
    public final int position;

    public CustomFieldSheetLambda(AddContactActivity addContactActivity, Object obj, int i) {
        super(1);
        this.activity = addContactActivity;
        this.value = obj;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String, and a null label fails the check before the popup is
        // touched.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "label");
        PopupWindow popupWindow = this.activity.popupWindow;
        // The popup must exist by now; a null field throws UninitializedPropertyAccessException
        // and no sheet is shown.
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        popupWindow.dismiss();
        // value and position are forwarded unchanged, so the text entered in the sheet lands on
        // the row that opened the popup.
        EditCustomFieldBottomSheet editCustomFieldBottomSheet = new EditCustomFieldBottomSheet(str, new AddContactFieldChange(this.value, this.activity, this.position));
        editCustomFieldBottomSheet.setCancelable(true);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Shown through the activity's support FragmentManager, so the activity must still be able
        // to commit fragments.
        DialerUtilsKt.showBottomSheet(editCustomFieldBottomSheet, supportFragmentManager);
        return Unit.INSTANCE;
    }
}
