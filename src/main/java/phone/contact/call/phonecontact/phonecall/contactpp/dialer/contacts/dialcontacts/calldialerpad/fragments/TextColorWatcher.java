/*
 * Recolors a target text view from the content of an EditText on every text change: txt_unselected
 * when the text is blank after trimming, fg_color otherwise. Both colors are resolved through the
 * sheet's activity.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class TextColorWatcher implements TextWatcher {
    public final EditText editText;
    public final TextView targetView;
    public final QuickResponseAddEditBottomSheet sheet;

    public TextColorWatcher( EditText editText,  TextView targetView,  QuickResponseAddEditBottomSheet sheet) {
        this.editText = editText;
        this.targetView = targetView;
        this.sheet = sheet;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView textView;
        // Reads the whole current text from the EditText rather than the changed range passed in.
        Editable editable = this.editText.getText();
        Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");

        // Example: "   " trims to length 0 and gets txt_unselected, while " hi " trims to "hi" and
        // gets fg_color. requireActivity() throws if the sheet is no longer attached.
        if (StringsKt.trim(editable).length() == 0) {
            textView = this.targetView;
            Activity context = sheet.requireActivity();
            textView.setTextColor(context.getColor(R.color.txt_unselected));
        } else {
            textView = this.targetView;
            Activity context2 = sheet.requireActivity();
            textView.setTextColor(context2.getColor(R.color.fg_color));
        }
    }
}
