/*
 * Click listener for the buttons of AddBlockedNumberBottomSheet; the type passed at construction
 * picks the button. Submitting reads the sheet's number field and trims it. A non-empty result
 * goes to the sheet's onNumberSelected callback, and then the sheet closes.
 */
package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AddBlockedNumberBottomSheet;
import kotlin.text.StringsKt;

public final class BlockedNumberSheetClickListener implements View.OnClickListener {
    /**
     * Selects the button's behaviour in onClick. Only 0 is singled out; every other value submits.
     */
    public final int type;
    public final AddBlockedNumberBottomSheet sheet;

    public BlockedNumberSheetClickListener(AddBlockedNumberBottomSheet addBlockedNumberBottomSheet, int type) {
        this.type = type;
        this.sheet = addBlockedNumberBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddBlockedNumberBottomSheet addBlockedNumberBottomSheet = this.sheet;
        // Type 0 closes the sheet; any other type submits the entered number
        switch (type) {
            case 0:
                addBlockedNumberBottomSheet.dismiss();
                return;
            default:
                EditText numberInput = addBlockedNumberBottomSheet.numberInput;
                Editable text = numberInput.getText();
                // Trimming first means input of only spaces counts as empty; for example, "  "
                // becomes "".
                String number = StringsKt.trim(text).toString();
                // Empty input leaves the sheet open and invokes no callback.
                if (number.length() != 0) {
                    addBlockedNumberBottomSheet.onNumberSelected.invoke(number);
                    addBlockedNumberBottomSheet.dismiss();
                }
                return;
        }
    }
}
