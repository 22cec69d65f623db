/*
 * Two call-log filter choices, each holding a string resource id for its label. getEntries returns
 * the constants as a list in declaration order, built once from values().
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum CallLogTabFilters {
    ALL(R.string.all),
    Missed_Call(R.string.missed_call);
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    CallLogTabFilters(int title) {
        this.title = title;
    }


    public static EnumEntries<CallLogTabFilters> getEntries() {
        return ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Reassigns the label on the shared constant, for every user of it in the process.
     */
    public final void setTitle(int title) {
        this.title = title;
    }
}
