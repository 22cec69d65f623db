package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Light, dark or follow-system appearance choices, each holding a string resource id for its
 * label. getEntries returns the three in declaration order, from a list built once.
 */
public enum Theme {
    LIGHT(R.string.light),
    DARK(R.string.dark),
    SYSTEM(R.string.system_default);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int title;

    Theme(int title) {
        this.title = title;
    }


    public static EnumEntries<Theme> getEntries() {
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
