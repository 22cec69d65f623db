/*
 * Text watcher for the edit-contact screen's name field. On each text change it reads the field
 * again from the activity's binding. It then tints the name icon with fg_color or txt_icon,
 * depending on the trimmed text. The before-change and after-change callbacks are empty, so
 * onTextChanged does all the work.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactNameTintWatcher implements TextWatcher {
    public final EditContactActivityNew activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ContactNameTintWatcher(EditContactActivityNew editContactActivityNew) {
        this.activity = editContactActivityNew;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // It reads the bound field instead of the charSequence argument, so the check always
        // covers the whole current text and not just the changed span.
        Editable text = this.activity.getBinding().nameInput.getText();
        // If the Editable is null, this assertion throws instead of falling back to the empty-text
        // color.
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // SRC_IN replaces the icon's pixels with the chosen color while keeping the icon's alpha
        // shape.
        ImageView imageView = this.activity.getBinding().nameIcon;
        // Uses fg_color when the text from StringsKt.trim is non-empty, txt_icon otherwise.
        imageView.setColorFilter(this.activity.getColor((StringsKt.trim(text).toString().length() > 0 ? phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.color.fg_color : phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.color.txt_icon)), PorterDuff.Mode.SRC_IN);
    }
}
