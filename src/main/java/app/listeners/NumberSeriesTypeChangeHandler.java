/*
 * One-argument callback that records the chosen number-series type on the activity and sets the
 * type label to match. The value is written to the activity's state field before the label is
 * chosen. This happens for every value, including values that have no label.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NumberSeriesTypeChangeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final NumberSeriesActivity activity;

    public NumberSeriesTypeChangeHandler(NumberSeriesActivity numberSeriesActivity) {
        super(1);
        this.activity = numberSeriesActivity;
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        // Any Number is accepted. A Long or Double is narrowed by intValue, so 2.7 becomes 2 and
        // selects the contains label.
        int intValue = ((Number) obj).intValue();
        NumberSeriesActivity numberSeriesActivity = this.activity;
        // The value is stored even when it is outside 1 to 3. In that case no branch matches and
        // the label keeps its previous text.
        numberSeriesActivity.state = intValue;
        // Going by the string resources used, 1 selects "starts with", 2 selects "contains" and 3
        // selects "ends with".
        if (intValue == 1) {
            numberSeriesActivity.getBinding().seriesTypeText.setText(numberSeriesActivity.getString(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.string.number_that_starts_with));
        } else if (intValue == 2) {
            numberSeriesActivity.getBinding().seriesTypeText.setText(numberSeriesActivity.getString(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.string.number_that_contains));
        } else if (intValue == 3) {
            numberSeriesActivity.getBinding().seriesTypeText.setText(numberSeriesActivity.getString(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R.string.number_that_ends_with));
        }
        return Unit.INSTANCE;
    }
}
