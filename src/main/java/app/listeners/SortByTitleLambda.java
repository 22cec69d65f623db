/*
 * Called with a SortBy value, it sets the display-options screen's sort label to that option's
 * title, resolving the string through the text view's own resources.
 */
package app.listeners;

import android.widget.TextView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortByTitleLambda extends Lambda implements Function1 {
    public final DisplayOptionSettingActivity activity;

    public SortByTitleLambda(DisplayOptionSettingActivity displayOptionSettingActivity) {
        super(1);
        this.activity = displayOptionSettingActivity;
    }

    @Override
    public final Object invoke(Object sortBy) {
        TextView txtSortBy = this.activity.getBinding().txtSortBy;
        // getTitle must give a string resource id; an argument of another type fails the cast.
        txtSortBy.setText(txtSortBy.getResources().getString(((SortBy) sortBy).getTitle()));
        return Unit.INSTANCE;
    }
}
