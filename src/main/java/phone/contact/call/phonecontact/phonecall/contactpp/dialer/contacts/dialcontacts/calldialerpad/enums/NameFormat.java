/*
 * Two name display orders, first name first or surname first, each with a string resource id for
 * its label. getEntries returns them in declaration order, from a list built once.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum NameFormat {
    FIRSTNAME(R.string.first_name_first),
    SURNAME(R.string.surname_first);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    NameFormat(int title) {
        this.title = title;
    }


    public static EnumEntries<NameFormat> getEntries() {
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
