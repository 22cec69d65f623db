/*
 * Mutable record of a contact: name parts, a primary number, an optional list of NumberModel
 * entries, email, dob, a photo URI, a favourite flag and a date-time string with its millisecond
 * value, each with a getter and a setter. A second constructor takes a bit mask and swaps selected
 * arguments for defaults before delegating to the checking constructor. convertTimeValue turns a
 * millisecond time into display text, using isSameDay and isYesterday to choose among a today
 * string, a yesterday string and a formatted day and month.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class DeletedContacts {
    private int id;
    private String display_name;
    private String display_name_alternate;
    private String first_name;
    private String middle_name;
    private String surname;
    private String number;
    private List<NumberModel> numberList;
    private String email;
    private String dob;
    private String photoUri;
    private boolean isFav;
    private String dateTime;
    /**
     * Kept apart from the int id: set_ID and get_ID handle this string, while setId and getId
     * handle the int.
     */
    private String _ID;
    private long dateTimeMillis;

    /**
     * numberList, like id, isFav and dateTimeMillis, skips the Intrinsics.checkNotNullParameter calls the other fields get.
     * The mask constructor can also set it to null.
     */
    public DeletedContacts(
            int id,
            String display_name,
            String display_name_alternate,
            String first_name,
            String middleName,
            String surname,
            String number,
            List<NumberModel> numberList,
            String email,
            String dob,
            String photoUri,
            boolean isFav,
            String dateTime,
            String _id,
            long dateTimeMillis
    ) {
        // A null in any of these eleven strings throws before any field is assigned, so a failed
        // construction leaves no partly filled object.
        Intrinsics.checkNotNullParameter(display_name, "display_name");
        Intrinsics.checkNotNullParameter(display_name_alternate, "display_name_alternate");
        Intrinsics.checkNotNullParameter(first_name, "first_name");
        Intrinsics.checkNotNullParameter(middleName, "middle_name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(_id, "_ID");
        this.id = id;
        this.display_name = display_name;
        this.display_name_alternate = display_name_alternate;
        this.first_name = first_name;
        this.middle_name = middleName;
        this.surname = surname;
        this.number = number;
        this.numberList = numberList;
        this.email = email;
        this.dob = dob;
        this.photoUri = photoUri;
        this.isFav = isFav;
        this.dateTime = dateTime;
        this._ID = _id;
        this.dateTimeMillis = dateTimeMillis;
    }

    /**
     * marker is never read; only mask affects the result.
     */
    public DeletedContacts(
            int id,
            String display_name,
            String display_name_alternate,
            String first_name,
            String middle_name,
            String surname,
            String number,
            List numberList,
            String email,
            String dob,
            String photoUri,
            boolean isFav,
            String dateTime,
            String _id,
            long dateTimeMillis,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each set bit swaps one argument for its default: 8 first_name, 16 middle_name and 32
        // surname become the empty string, 128 numberList becomes null, 2048 isFav becomes false,
        // 4096 dateTime and 8192 _id become the empty string, and 16384 dateTimeMillis becomes 0.
        // Bits 1, 2, 4, 64, 256, 512 and 1024 change nothing, so the display names, number, email,
        // dob and photoUri must still be non-null. Example: mask 4104 (4096 + 8) blanks dateTime
        // and first_name and keeps the rest.
        this(id, display_name, display_name_alternate, (mask & 8) != 0 ? "" : first_name, (mask & 16) != 0 ? "" : middle_name,
                (mask & 32) != 0 ? "" : surname, number, (mask & 128) != 0 ? null : numberList, email, dob, photoUri,
                (mask & 2048) != 0 ? false : isFav, (mask & 4096) != 0 ? "" : dateTime, (mask & 8192) != 0 ? "" : _id,
                (mask & 16384) != 0 ? 0L : dateTimeMillis);
    }

    /**
     * Works only on its timeMillis argument, not on the dateTimeMillis field. Both calendars come
     * from Calendar.getInstance, so the comparison uses the default time zone and the current
     * moment.
     */
    public final String convertTimeValue(@NonNull Context context, long timeMillis) {
        int stringRes;
        Intrinsics.checkNotNullParameter(context, "context");
        Date date = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNull(now);
        // isSameDay runs before isYesterday because isYesterday shifts now by -1 in field 5; in
        // the other order, the same-day test would use the shifted calendar.
        if (isSameDay(calendar, now)) {
            stringRes = R.string.today;
        } else if (isYesterday(calendar, now)) {
            stringRes = R.string.yesterday;
        } else {
            try {
                // Any other time, past or future, gives the day and month in the default locale.
                // For example, a time on 5 March gives "05 March" under an English default locale.
                // The year is dropped, so the same date in two different years gives the same
                // text.
                String format = new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date);
                Intrinsics.checkNotNull(format);
                return format;
            } catch (Exception e) {
                String englishFormat = new SimpleDateFormat("dd MMMM", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNull(englishFormat);
                return englishFormat;
            }
        }
        // Only the today and yesterday branches reach here; the text comes from the context's
        // resources, so it follows the app's language.
        String string = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getDateTime() {
        return this.dateTime;
    }

    public final long getDateTimeMillis() {
        return this.dateTimeMillis;
    }

    public final String getDisplay_name() {
        return this.display_name;
    }

    public final String getDisplay_name_alternate() {
        return this.display_name_alternate;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMiddle_name() {
        return this.middle_name;
    }

    public final String getNumber() {
        return this.number;
    }

    /**
     * May return null, since neither the constructor nor setNumberList checks the list.
     */
    public final List<NumberModel> getNumberList() {
        return this.numberList;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String get_ID() {
        return this._ID;
    }

    public final boolean isFav() {
        return this.isFav;
    }

    /**
     * True only when fields 1, 2 and 5 of the two calendars are all equal; neither calendar is
     * changed.
     */
    public final boolean isSameDay(Calendar cal1, Calendar cal2) {
        Intrinsics.checkNotNullParameter(cal1, "cal1");
        Intrinsics.checkNotNullParameter(cal2, "cal2");
        return cal1.get(1) == cal2.get(1) && cal1.get(2) == cal2.get(2) && cal1.get(5) == cal2.get(5);
    }

    /**
     * Moves cal2 back by one in field 5 before comparing and leaves it moved, so a caller that
     * reuses cal2 afterwards sees the shifted value. convertTimeValue calls this after isSameDay,
     * so its own same-day test is unaffected.
     */
    public final boolean isYesterday(Calendar cal1, Calendar cal2) {
        Intrinsics.checkNotNullParameter(cal1, "cal1");
        Intrinsics.checkNotNullParameter(cal2, "cal2");
        cal2.add(5, -1);
        return isSameDay(cal1, cal2);
    }

    public final void setDateTime(String dateTime) {
        // Like the other string setters, this throws on null via Intrinsics; setId, setFav and
        // setDateTimeMillis accept any value.
        Intrinsics.checkNotNullParameter(dateTime, "<set-?>");
        this.dateTime = dateTime;
    }

    public final void setDateTimeMillis(long dateTimeMillis) {
        this.dateTimeMillis = dateTimeMillis;
    }

    public final void setDisplay_name(String display_name) {
        Intrinsics.checkNotNullParameter(display_name, "<set-?>");
        this.display_name = display_name;
    }

    public final void setDisplay_name_alternate(String display_name_alternate) {
        Intrinsics.checkNotNullParameter(display_name_alternate, "<set-?>");
        this.display_name_alternate = display_name_alternate;
    }

    public final void setDob(String dob) {
        Intrinsics.checkNotNullParameter(dob, "<set-?>");
        this.dob = dob;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setFav(boolean isFav) {
        this.isFav = isFav;
    }

    public final void setFirst_name(String first_name) {
        Intrinsics.checkNotNullParameter(first_name, "<set-?>");
        this.first_name = first_name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMiddle_name(String middle_name) {
        Intrinsics.checkNotNullParameter(middle_name, "<set-?>");
        this.middle_name = middle_name;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    /**
     * The only setter with a reference-typed parameter that accepts null.
     */
    public final void setNumberList(List<NumberModel> numberList) {
        this.numberList = numberList;
    }

    public final void setPhotoUri(String photoUri) {
        Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
        this.photoUri = photoUri;
    }

    public final void setSurname(String surname) {
        Intrinsics.checkNotNullParameter(surname, "<set-?>");
        this.surname = surname;
    }

    public final void set_ID(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this._ID = id;
    }
}
