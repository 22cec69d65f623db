/*
 * Handles a click on the second option of a NumberSeriesBottomSheet. It checks the second image,
 * unchecks the other two, reports option 2 through the sheet's onOptionSelected callback and then
 * dismisses the sheet.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.NumberSeriesBottomSheet;

public final class NumberSeriesOption2Listener implements View.OnClickListener {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final NumberSeriesBottomSheet sheet;

    public NumberSeriesOption2Listener(ImageView imgOption1, ImageView option, ImageView option2, NumberSeriesBottomSheet bottomSheetOption) {
        this.imageOne = imgOption1;
        this.imageTwo = option;
        this.imageThree = option2;
        this.sheet = bottomSheetOption;
    }

    @Override
    public final void onClick(View view) {
        this.imageOne.setImageResource(R.drawable.ico_uncheck);
        this.imageTwo.setImageResource(R.drawable.ico_check);
        this.imageThree.setImageResource(R.drawable.ico_uncheck);
        // The callback runs before dismiss, in the same order as the listener for options 1 and 3.
        this.sheet.onOptionSelected.invoke(2);
        this.sheet.dismiss();
    }
}
