/*
 * Three contact-list filters (all, recently added and recently viewed), each with a label string
 * resource. getEntries returns them in declaration order, from a list built once.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum TabFilters {
    ALL(R.string.all),
    RECENT_ADDED(R.string.recent_added),
    RECENT_VIEWED(R.string.recent_viewed);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    TabFilters(int title) {
        this.title = title;
    }


    public static EnumEntries<TabFilters> getEntries() {
        return ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Reassigns the label on the shared constant for every caller.
     */
    public final void setTitle(int title) {
        this.title = title;
    }
}
