/*
 * Sets the emergency-contact list's bottom padding from a Boolean visibility callback: 250 dp
 * while visible and 100 dp while hidden. In the hidden case it also resets the main layout's
 * padding to zero, which the visible case leaves as it was.
 */
package app.listeners;

import ui.attr.CoroutineUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialPadPaddingLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddToEmergencyActivity activity;

    public DialPadPaddingLambda(AddToEmergencyActivity addToEmergencyActivity) {
        super(1);
        this.activity = addToEmergencyActivity;
    }

    @Override
    public final Unit invoke(Object visible) {
        // The argument must be a Boolean; any other type fails the cast, and null fails the
        // unboxing.
        if (((Boolean) visible).booleanValue()) {
            this.activity.getBinding().rvContacts.setPadding(0, 0, 0, CoroutineUtils.dpToPx(250));
        } else {
            this.activity.getBinding().rvContacts.setPadding(0, 0, 0, CoroutineUtils.dpToPx(100));
            this.activity.getBinding().mainLayout.setPadding(0, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
