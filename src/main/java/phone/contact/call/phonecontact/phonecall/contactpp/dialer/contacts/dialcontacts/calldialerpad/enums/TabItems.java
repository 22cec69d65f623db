/*
 * Defines the five main tabs, each with a title string resource, a normal icon, a selected icon
 * and a position index. getEntries lists them in declaration order, from a list built once when
 * the class loads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum TabItems {
    FAVORITES(R.string.favorites, R.drawable.ico_fav, R.drawable.ico_fav_s, 0),
    Recents(R.string.recents, R.drawable.ico_recent, R.drawable.ico_recent_s, 1),
    CONTACT(R.string.contacts, R.drawable.ico_contact, R.drawable.ico_contact_s, 2),
    KEYPAD(R.string.keypad, R.drawable.ico_keypad, R.drawable.ico_keypad_s, 3),
    SETTING(R.string.settings, R.drawable.ico_setting, R.drawable.ico_setting_s, 4);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Unlike the other fields, this one is final. For each constant it equals the ordinal, from 0
     * for FAVORITES up to 4 for SETTING, so reordering the constants without renumbering makes the
     * two disagree.
     */
    private final int posision;
    private int iconRes;
    private int iconResSelected;
    private int title;

    TabItems(int title, int iconRes, int iconResSelected, int posision) {
        this.title = title;
        this.iconRes = iconRes;
        this.iconResSelected = iconResSelected;
        this.posision = posision;
    }

    public static EnumEntries<TabItems> getEntries() {
        return ENTRIES;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getIconResSelected() {
        return this.iconResSelected;
    }

    public final int getPosision() {
        return this.posision;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * The icon and title setters change the shared constant for every reader; the position has no
     * setter.
     */
    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setIconResSelected(int iconResSelected) {
        this.iconResSelected = iconResSelected;
    }

    public final void setTitle(int title) {
        this.title = title;
    }
}
