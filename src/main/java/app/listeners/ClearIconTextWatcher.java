/*
 * Keeps the clear icon's tint in step with the add-contact screen's clearInput field. On every
 * text change it trims the field's current text and tints the icon with fg_color when anything
 * remains, or with txt_icon when the text is empty or only whitespace. The before and after
 * callbacks do nothing.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;

public final class ClearIconTextWatcher implements TextWatcher {
    public final AddContactActivity activity;

    public ClearIconTextWatcher(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The text is read through the binding rather than from the sequence argument, so the
        // check reflects the field's whole content. For example, typing three spaces trims to
        // length 0 and selects txt_icon.
        CharSequence text = this.activity.getBinding().clearInput.getText();
        int hasText;
        if (String.valueOf(text != null ? StringsKt.trim(text) : null).length() > 0) {
            hasText = 1;
        } else {
            hasText = 0;
        }

        ImageView icon;
        int color;
        PorterDuff.Mode mode;
        if (hasText != 0) {
            icon = this.activity.getBinding().clearIcon;
            color = this.activity.getColor(R.color.fg_color);
            mode = PorterDuff.Mode.SRC_IN;
            icon.setColorFilter(color, mode);
        } else {
            icon = this.activity.getBinding().clearIcon;
            color = this.activity.getColor(R.color.txt_icon);
            mode = PorterDuff.Mode.SRC_IN;
            icon.setColorFilter(color, mode);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
