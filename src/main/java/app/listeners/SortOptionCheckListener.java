/*
 * Check-change handler for options in a display-settings dialog. Option 0 saves FIRSTNAME as the
 * sort order, and any other option saves SURNAME as the name format. In both cases the choice is
 * stored through the activity's preference helper and the dialog is dismissed only when the button
 * becomes checked, so an uncheck does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.CompoundButton;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DisplayOptionSettingActivity activity;
    public final Dialog dialog;
    /**
     * Chooses the preference: 0 for sort order, every other value for name format.
     */
    public final int option;

    public SortOptionCheckListener(DisplayOptionSettingActivity displayOptionSettingActivity, Dialog dialog2, int i) {
        this.option = i;
        this.activity = displayOptionSettingActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.option) {
            case 0:
                DisplayOptionSettingActivity activity2 = this.activity;
                Dialog dialog2 = this.dialog;
                int i = DisplayOptionSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Unchecks also arrive here, for example when a sibling button in the same group
                // becomes checked; acting only on true saves exactly one value per choice.
                if (z) {
                    activity2.getPreferenceHelper().saveSortBy(activity2, SortBy.FIRSTNAME);
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                DisplayOptionSettingActivity activity3 = this.activity;
                Dialog dialog3 = this.dialog;
                int i2 = DisplayOptionSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                if (z) {
                    activity3.getPreferenceHelper().saveNameFormat(activity3, NameFormat.SURNAME);
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
