/*
 * Reacts to the options in a display-settings dialog: action 0 stores surname sorting, and any
 * other action stores first-name formatting. Each instance is bound to the settings activity and
 * the dialog holding the option, so choosing the option saves it through the activity's
 * ContactViewModel and then closes that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;

public final class DisplayOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final DisplayOptionSettingActivity activity;
    public final Dialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // onCheckedChanged fires on both check and uncheck, for example when a radio group
        // unchecks the previous option.
        int i = action;
        switch (i) {
            case 0:

                DisplayOptionSettingActivity displayOptionSettingActivity = activity;
                Dialog dialog2 = dialog;
                int initialValue = DisplayOptionSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(displayOptionSettingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Only a new check saves and closes the dialog; an uncheck returns without any
                // change.
                if (z) {
                    displayOptionSettingActivity.getContactViewModel().saveSortBy(displayOptionSettingActivity, SortBy.SURNAME);
                    dialog2.dismiss();
                    return;
                }
                return;
            // Every action other than 0 lands here and saves the first-name format.
            default:

                DisplayOptionSettingActivity displayOptionSettingActivity2 = activity;
                Dialog dialog3 = dialog;
                int initialValue2 = DisplayOptionSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(displayOptionSettingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                if (z) {
                    // The activity is passed along with the format, so the save has a Context to
                    // work with.
                    displayOptionSettingActivity2.getContactViewModel().saveNameFormat(displayOptionSettingActivity2, NameFormat.FIRSTNAME);
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }

    public DisplayOptionCheckListener(DisplayOptionSettingActivity displayOptionSettingActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = displayOptionSettingActivity;
        this.dialog = dialog;
    }
}
