/*
 * Two sort keys, first name or surname, each with a string resource id used as its label.
 * getEntries returns them in declaration order, from a list created once.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum SortBy {
    FIRSTNAME(R.string.first_name),
    SURNAME(R.string.surname);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    SortBy(int title) {
        this.title = title;
    }


    public static EnumEntries<SortBy> getEntries() {
        return ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Changes the label on the shared constant for all callers.
     */
    public final void setTitle(int title) {
        this.title = title;
    }
}
