/*
 * Keeps the action icon of CallEnd24Activity tinted to show whether its input field has usable
 * text. On every text change it reads the field directly instead of the callback arguments. It
 * applies the foreground color when the text holds any non-whitespace character, and the inactive
 * text color when the text is null, empty or blank.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;

public final class NumberTintWatcher implements TextWatcher
{

	public final CallEnd24Activity activity;

	public NumberTintWatcher(CallEnd24Activity activity) {
		this.activity = activity;
	}


	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		CharSequence text = this.activity.getBinding().inputEditText.getText();
		// Example: "  " is non-empty but blank, so it falls through to the inactive tint below.
		if (!(text == null || text.length() == 0)) {
			Editable editable = this.activity.getBinding().inputEditText.getText();
			Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
			if (!StringsKt.isBlank(editable)) {
				this.activity.getBinding().actionIcon.setColorFilter(this.activity.getColor(R.color.fg_color));
				return;
			}
		}
		this.activity.getBinding().actionIcon.setColorFilter(this.activity.getColor(R.color.txt_inactive));
	}
}
