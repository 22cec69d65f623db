/*
 * Turns a date picked in a DatePickerDialog into a string in a caller-chosen pattern and passes it
 * to a callback.
 */
package app.calls;

import android.app.DatePickerDialog;
import android.widget.DatePicker;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DateFormatListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Holds the pattern by reference, so its current element is read each time a date is set.
     */
    public final Ref.ObjectRef outputFormat;
    public final Function1 onDateSelected;

    public DateFormatListener(Ref.ObjectRef objectRef, Locale locale, Function1 function1) {
        this.outputFormat = objectRef;
        this.onDateSelected = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Ref.ObjectRef objectRef = this.outputFormat;
        Locale locale = Locale.ENGLISH;
        Function1 function1 = this.onDateSelected;
        Intrinsics.checkNotNullParameter(objectRef, "$outputFormat");
        Intrinsics.checkNotNullParameter(function1, "$onDateSelected");
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is zero-based
        // like Calendar's, so with pattern dd/MM, month 0 and day 5 give 05/01. The time of day
        // stays at the current time.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Locale.ENGLISH fixes month and day names to English whatever the device language.
        String format = new SimpleDateFormat((String)objectRef.element, locale).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        function1.invoke(format);
    }
}
