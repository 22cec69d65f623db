/*
 * Ascending or descending sort direction, each with a string resource id for its label. getEntries
 * lists the two constants in declaration order, from a list built once.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum Sorting {
    ASCENDING(R.string.ascending),
    DESCENDING(R.string.decending);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    Sorting(int title) {
        this.title = title;
    }


    public static EnumEntries<Sorting> getEntries() {
        return ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Changes the label for this shared constant everywhere.
     */
    public final void setTitle(int title) {
        this.title = title;
    }
}
