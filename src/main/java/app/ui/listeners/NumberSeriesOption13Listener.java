/*
 * Handles clicks on the first and third options of a NumberSeriesBottomSheet, chosen by the action
 * code. It marks the clicked option's image as checked and the other two as unchecked. It then
 * reports the option number to the sheet's onOptionSelected callback and dismisses the sheet.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.NumberSeriesBottomSheet;

public final class NumberSeriesOption13Listener implements View.OnClickListener {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final NumberSeriesBottomSheet sheet;
    /**
     * 0 selects the first option, and any other value selects the third.
     */
    public final int action;

    public NumberSeriesOption13Listener(ImageView imgOption1, ImageView option, ImageView option2, NumberSeriesBottomSheet bottomSheetOption, int i) {
        this.action = i;
        this.imageOne = imgOption1;
        this.imageTwo = option;
        this.imageThree = option2;
        this.sheet = bottomSheetOption;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.imageOne.setImageResource(R.drawable.ico_check);
                this.imageTwo.setImageResource(R.drawable.ico_uncheck);
                this.imageThree.setImageResource(R.drawable.ico_uncheck);
                // Option 1 is reported before dismiss, so the callback runs while the sheet is
                // still showing.
                this.sheet.onOptionSelected.invoke(1);
                this.sheet.dismiss();
                return;
            // Every non-zero action code lands here and reports option 3.
            default:
                this.imageOne.setImageResource(R.drawable.ico_uncheck);
                this.imageTwo.setImageResource(R.drawable.ico_uncheck);
                this.imageThree.setImageResource(R.drawable.ico_check);
                this.sheet.onOptionSelected.invoke(3);
                this.sheet.dismiss();
                return;
        }
    }
}
