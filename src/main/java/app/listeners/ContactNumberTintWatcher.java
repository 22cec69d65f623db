/*
 * Text watcher for the edit-contact screen's number field. On each change it tints the number icon
 * with fg_color when the trimmed number text is non-empty, and with txt_icon otherwise. The
 * before-change and after-change callbacks do nothing.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import kotlin.text.StringsKt;

public final class ContactNumberTintWatcher implements TextWatcher {
    public final EditContactActivityNew activity;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ContactNumberTintWatcher(EditContactActivityNew editContactActivityNew) {
        this.activity = editContactActivityNew;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // It reads the bound field rather than the callback arguments. For example, "  " trims to
        // empty and selects txt_icon, while "5 " trims to "5" and selects fg_color.
        Editable text = this.activity.getBinding().numberInput.getText();
        ImageView imageView = this.activity.getBinding().numberIcon;
        imageView.setColorFilter(this.activity.getColor((String.valueOf(text != null ? StringsKt.trim(text) : null).length() > 0 ? phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.color.fg_color : phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.color.txt_icon)), PorterDuff.Mode.SRC_IN);
    }
}
