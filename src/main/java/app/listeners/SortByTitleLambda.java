package app.listeners;

import android.widget.TextView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;

/**
 * Shows the chosen SortBy's title in txtSortBy. getTitle supplies a string resource id, which is
 * resolved through the view's resources.
 */
public final class SortByTitleLambda extends gb.j_2 implements fb.l_2 {
    public final DisplayOptionSettingActivity activity;

    public SortByTitleLambda(DisplayOptionSettingActivity displayOptionSettingActivity) {
        super(1);
        this.activity = displayOptionSettingActivity;
    }

    @Override
    public final Object invoke(Object sortBy) {
        TextView txtSortBy = this.activity.getBinding().txtSortBy;
        txtSortBy.setText(txtSortBy.getResources().getString(((SortBy) sortBy).getTitle()));
        return ua.l_2.a;
    }
}
