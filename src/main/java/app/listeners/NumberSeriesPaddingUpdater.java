/*
 * Sets the bottom padding of the number-series content layout from a Boolean argument. True gives
 * 300 dp converted to pixels and false resets it to zero. Top, left and right padding stay zero in
 * both cases.
 */
package app.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ui.attr.CoroutineUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;

public final class NumberSeriesPaddingUpdater extends Lambda implements Function1 {
    public final NumberSeriesActivity activity;

    public NumberSeriesPaddingUpdater(NumberSeriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The Boolean cast throws if the argument is null or of another type.
        if ((Boolean) value) {
            this.activity.getBinding().contentLayout.setPadding(0, 0, 0, CoroutineUtils.dpToPx(300));
        } else {
            this.activity.getBinding().contentLayout.setPadding(0, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
