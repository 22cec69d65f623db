/*
 * Function1 that receives the chosen NameFormat and writes its title, looked up as a string
 * resource, into the display-settings screen's name-format label.
 */
package app.listeners;

import android.widget.TextView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.NameFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameFormatTitleUpdater extends Lambda implements Function1 {

    public final DisplayOptionSettingActivity activity;

    public NameFormatTitleUpdater(DisplayOptionSettingActivity displayOptionSettingActivity) {
        super(1);
        this.activity = displayOptionSettingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a NameFormat throws ClassCastException here. A null passes the cast
        // but fails at getTitle below.
        NameFormat nameFormat = (NameFormat) obj;
        TextView textView = this.activity.getBinding().txtNameFormat;
        // getTitle is treated as a string resource id and resolved through the TextView's own
        // Resources.
        textView.setText(textView.getResources().getString(nameFormat.getTitle()));
        return Unit.INSTANCE;
    }
}
