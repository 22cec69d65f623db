/*
 * Mutable reminder record: an optional Integer id, a title, a long time, a colour code string and
 * a number, each with a getter and a setter.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallReminders {
    /**
     * Boxed so it can be null; the mask constructor uses null when bit 1 is set.
     */
    private Integer id;
    private String reminderTitle;
    private long reminderTime;
    private String reminderColorCode;
    private String number;

    /**
     * Title, colour code and number must be non-null or Intrinsics.checkNotNullParameter throws;
     * id may be null and reminderTime takes any long.
     */
    public CallReminders(Integer id, String reminderTitle, long reminderTime, String reminderColorCode, String number) {
        Intrinsics.checkNotNullParameter(reminderTitle, "reminderTitle");
        Intrinsics.checkNotNullParameter(reminderColorCode, "reminderColorCode");
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.reminderTitle = reminderTitle;
        this.reminderTime = reminderTime;
        this.reminderColorCode = reminderColorCode;
        this.number = number;
    }

    /**
     * Only bit 1 of mask matters: mask 1 replaces id with null, mask 0 keeps the given id, and
     * every other argument passes unchanged to the checking constructor. marker is not read.
     */
    public CallReminders(Integer id, String reminderTitle, long reminderTime, String reminderColorCode, String number, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, reminderTitle, reminderTime, reminderColorCode, number);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getReminderColorCode() {
        return this.reminderColorCode;
    }

    public final long getReminderTime() {
        return this.reminderTime;
    }

    public final String getReminderTitle() {
        return this.reminderTitle;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setNumber(String number) {
        // The three string setters follow the same null rule as the constructor.
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setReminderColorCode(String reminderColorCode) {
        Intrinsics.checkNotNullParameter(reminderColorCode, "<set-?>");
        this.reminderColorCode = reminderColorCode;
    }

    public final void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }

    public final void setReminderTitle(String reminderTitle) {
        Intrinsics.checkNotNullParameter(reminderTitle, "<set-?>");
        this.reminderTitle = reminderTitle;
    }
}
