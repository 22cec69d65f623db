/*
 * Dims or restores the number-series screen's button as its input field changes: empty or
 * whitespace-only text sets alpha 0.4, and anything else sets 1.0. Only the alpha changes; the
 * button's enabled state is not touched here.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;

public final class NumberSeriesTextWatcher implements TextWatcher {
    public final NumberSeriesActivity activity;

    public NumberSeriesTextWatcher(NumberSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The text is read from the binding's input field, not from the sequence argument, and a
        // null result fails the not-null check. For example, input " 12 " trims to "12", which has
        // length 2, so the alpha is 1.0.
        CharSequence text = this.activity.getBinding().input.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        boolean isEmpty;
        if (StringsKt.trim(text).length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        TextView button;
        float alpha;
        if (isEmpty) {
            button = this.activity.getBinding().button;
            alpha = 0.4F;
        } else {
            button = this.activity.getBinding().button;
            alpha = 1.0F;
        }

        button.setAlpha(alpha);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
