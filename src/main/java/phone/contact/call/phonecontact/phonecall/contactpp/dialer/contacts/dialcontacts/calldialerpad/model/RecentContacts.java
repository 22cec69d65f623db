/*
 * Represents one call entry whose datetime is a string of epoch milliseconds, and turns that value
 * into display text. getDateHeading, getTimeValue2 and getTimeValue3 each parse datetime into a
 * Calendar and build a second Calendar for the current moment. Each of them tests isSameDay first
 * and isYesterday second, then falls back to a SimpleDateFormat pattern. getTimeValue only formats
 * the clock time. isYesterday shifts the current-moment Calendar back one day, which is why it
 * must run after the same-day test. count starts at 1 and readableName starts as an empty string.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class RecentContacts {
    private int call_type;
    /**
     * Set to 1 by the constructor; setCount is the only other writer.
     */
    private int count;
    private String datetime;
    private String duration;
    private long id;
    private String name;
    /**
     * normalizeNumber and subscriberId are the only String fields left unchecked by both the
     * constructor and their setters, so they may be null.
     */
    private String normalizeNumber;
    private String number;
    private String numberOg;
    private String readableName;
    private String subscriberId;

    public RecentContacts(long id, String number, String datetime, int callType, String duration, String name, String numberOg, String normalizeNumber, String subscriberId) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(datetime, "datetime");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(numberOg, "numberOg");
        this.id = id;
        this.number = number;
        this.datetime = datetime;
        this.call_type = callType;
        this.duration = duration;
        this.name = name;
        this.numberOg = numberOg;
        this.normalizeNumber = normalizeNumber;
        this.subscriberId = subscriberId;
        this.count = 1;
        this.readableName = "";
    }

    // Default-argument constructor: bits in mask select which arguments fall back to their defaults.
    public /* synthetic */ RecentContacts(long id, String number, String datetime, int callType, String duration, String name, String numberOg, String normalizeNumber, String subscriberId, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 16 and 32 replace datetime, callType, duration and name with "", 0, "" and
        // ""; id, number, numberOg, normalizeNumber and subscriberId always pass through. A
        // datetime left at "" makes every time method below throw NumberFormatException from
        // Long.parseLong.
        this(id, number, (mask & 4) != 0 ? "" : datetime, (mask & 8) != 0 ? 0 : callType, (mask & 16) != 0 ? "" : duration, (mask & 32) != 0 ? "" : name, numberOg, normalizeNumber, subscriberId);
    }

    public final int getCall_type() {
        return this.call_type;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getDateHeading(Context context) {
        String simpleDateFormat;
        Intrinsics.checkNotNullParameter(context, "context");
        // datetime is parsed twice: once for the Date handed to the formatter and once for the
        // Calendar used in the day checks. Both parses give the same instant.
        Date date = new Date(Long.parseLong(this.datetime));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(Long.parseLong(this.datetime));
        // A fresh Calendar for now; isYesterday moves it back one day, so it is not reused after
        // that call.
        Calendar current = Calendar.getInstance();
        Intrinsics.checkNotNull(current);
        // The same-day test must come before isYesterday because that call shifts current. In
        // reverse order, an entry from today would be compared against yesterday's date.
        if (isSameDay(today, current)) {
            String string = context.getString(R.string.today);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (isYesterday(today, current)) {
            String string2 = context.getString(R.string.yesterday);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else {
            // Any exception from formatting in the default locale retries with Locale.ENGLISH. An
            // entry from two days before now fails both day checks and comes out as a two-digit
            // day, full month name and four-digit year.
            try {
                simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
            } catch (Exception unused) {
                simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(date);
            }
            Intrinsics.checkNotNull(simpleDateFormat);
            return simpleDateFormat;
        }
    }

    public final String getDatetime() {
        return this.datetime;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNormalizeNumber() {
        return this.normalizeNumber;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getNumberOg() {
        return this.numberOg;
    }

    public final String getReadableName() {
        return this.readableName;
    }

    public final String getSubscriberId() {
        return this.subscriberId;
    }

    public final String getTimeValue(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Date date = new Date(Long.parseLong(this.datetime));
        // hh gives a 12-hour clock and a adds the marker, so an entry at 14:05 formats as 02:05 PM
        // in an English locale. context is only null-checked, never read.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final String getTimeValue2(Context context) {
        String simpleDateFormat;
        Intrinsics.checkNotNullParameter(context, "context");
        Date date = new Date(Long.parseLong(this.datetime));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(Long.parseLong(this.datetime));
        Calendar current = Calendar.getInstance();
        Intrinsics.checkNotNull(current);
        // An entry from today yields the clock time alone. Yesterday yields the yesterday string
        // followed by text such as ", 09:30 AM". Anything older puts a two-digit day and
        // abbreviated month before the time.
        if (isSameDay(today, current)) {
            simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
        } else if (isYesterday(today, current)) {
            return context.getString(R.string.yesterday) + new SimpleDateFormat(", hh:mm a", Locale.getDefault()).format(date);
        } else {
            simpleDateFormat = new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(date);
        }
        Intrinsics.checkNotNullExpressionValue(simpleDateFormat, "format(...)");
        return simpleDateFormat;
    }

    public final String getTimeValue3(Context context, String pattern) {
        String simpleDateFormat;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Date date = new Date(Long.parseLong(this.datetime));
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(Long.parseLong(this.datetime));
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNull(instance);
        if (isSameDay(today, instance)) {
            String string = context.getString(R.string.today);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (isYesterday(today, instance)) {
            String string2 = context.getString(R.string.yesterday);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else {
            // The caller's pattern is used only for entries older than yesterday, with no English
            // retry. A malformed pattern makes the SimpleDateFormat constructor throw
            // IllegalArgumentException.
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);

            Intrinsics.checkNotNullExpressionValue(simpleDateFormat, "format(...)");
            return simpleDateFormat;
        }
    }

    public final boolean isSameDay(Calendar calendar, Calendar calendar2) {
        Intrinsics.checkNotNullParameter(calendar, "cal1");
        Intrinsics.checkNotNullParameter(calendar2, "cal2");
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Two instants match only
        // when all three agree, each read in its calendar's own time zone; hours and minutes are
        // ignored.
        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
    }

    // Moves calendar2 back by one day before comparing.
    public final boolean isYesterday(Calendar calendar, Calendar calendar2) {
        Intrinsics.checkNotNullParameter(calendar, "cal1");
        Intrinsics.checkNotNullParameter(calendar2, "cal2");
        // Adding -1 with Calendar.DATE rolls over month and year edges, so on the first of a month
        // calendar2 becomes the last day of the previous month. The change remains on the caller's
        // object after return.
        calendar2.add(Calendar.DATE, -1);
        return isSameDay(calendar, calendar2);
    }

    public final void setCall_type(int callType) {
        this.call_type = callType;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setDatetime(String datetime) {
        Intrinsics.checkNotNullParameter(datetime, "<set-?>");
        this.datetime = datetime;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNormalizeNumber(String normalizeNumber) {
        this.normalizeNumber = normalizeNumber;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setNumberOg(String numberOg) {
        Intrinsics.checkNotNullParameter(numberOg, "<set-?>");
        this.numberOg = numberOg;
    }

    public final void setReadableName(String readableName) {
        Intrinsics.checkNotNullParameter(readableName, "<set-?>");
        this.readableName = readableName;
    }

    public final void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
