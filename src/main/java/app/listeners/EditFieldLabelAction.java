/*
 * Opens the custom-label bottom sheet for one contact field row, then closes the activity's popup
 * window. The sheet starts from the label received here. The ContactFieldUpdateAction handed to it
 * writes the name the user confirms back, through updateLabel, to the same field type and row
 * position.
 */
package app.listeners;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet;

public final class EditFieldLabelAction extends Lambda implements Function1 {
    public final EditContactActivityNew this$0;
    public final Object $value;
    public final int $position;

    public EditFieldLabelAction(EditContactActivityNew activity, Object value, int position) {
        super(1);
        this.this$0 = activity;
        this.$value = value;
        this.$position = position;
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((String) input);
        return Unit.INSTANCE;
    }

    public final void invoke(String label) {
        // A null label throws before any sheet is created or the popup is touched.
        Intrinsics.checkNotNullParameter(label, "label");
        FragmentManager fragmentManager = this.this$0.getSupportFragmentManager();
        EditCustomFieldBottomSheet fragment = new EditCustomFieldBottomSheet(
                label,
                new ContactFieldUpdateAction($value, this.this$0, $position)
        );
        fragment.setCancelable(true); // Controls bottom sheet dismissal behavior

        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        DialerUtilsKt.showBottomSheet(fragment, fragmentManager);

        // The popup is dismissed only after the sheet has been handed to showBottomSheet. If
        // popupWindow is unset, the exception is thrown with the sheet already requested.
        PopupWindow window = this.this$0.popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        } else {
            window.dismiss();
        }
    }
}
