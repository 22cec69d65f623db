/*
 * Keeps the add-contact screen's tintIcon coloured to match whether textInput holds text. After
 * each change the field is trimmed: non-empty content gives an fg_color tint, and empty or
 * whitespace-only content gives a txt_icon tint, both with SRC_IN.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;

public final class TintIconTextWatcher implements TextWatcher {
    public final AddContactActivity activity;

    public TintIconTextWatcher(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The text is read through the binding rather than from the changed sequence, and the
        // check throws if getText returns null. For example, "a " trims to "a", which has length
        // 1, so fg_color is applied.
        CharSequence text = this.activity.getBinding().textInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (StringsKt.trim(text).toString().length() > 0) {
            ImageView icon = this.activity.getBinding().tintIcon;
            int color = this.activity.getColor(R.color.fg_color);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            icon.setColorFilter(color, mode);
        } else {
            ImageView icon = this.activity.getBinding().tintIcon;
            int color = this.activity.getColor(R.color.txt_icon);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            icon.setColorFilter(color, mode);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
