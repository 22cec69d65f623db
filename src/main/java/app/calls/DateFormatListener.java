package app.calls;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import gb.s_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats the date picked in a DatePickerDialog with the pattern read from outputFormat, then
 * passes the text to onDateSelected.
 */
public final class DateFormatListener implements DatePickerDialog.OnDateSetListener {
    public final s_2 outputFormat;
    public final fb.l_2 onDateSelected;

    /**
     * The locale argument is not stored. onDateSet always formats with Locale.ENGLISH.
     */
    public DateFormatListener(s_2 objectRef, Locale locale, fb.l_2 function1) {
        this.outputFormat = objectRef;
        this.onDateSelected = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        s_2 objectRef = this.outputFormat;
        Locale locale = Locale.ENGLISH;
        fb.l_2 function1 = this.onDateSelected;
        a.f_2.F(objectRef, "$outputFormat");
        a.f_2.F(function1, "$onDateSelected");
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is zero-based, as
        // DatePicker gives it. The time of day stays at the current time.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        String format = new SimpleDateFormat((String)objectRef.g, locale).format(calendar.getTime());
        a.f_2.E(format, "format(...)");
        function1.invoke(format);
    }
}
