/*
 * Five settings-screen rows, each pairing a title string resource with an icon drawable.
 * getEntries gives them in declaration order, the only order this enum defines, from a list built
 * once when the class loads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum SettingType {
    SELECT_LANGUAGE(R.string.app_language2, R.drawable.ico_language),
    THEMES(R.string.application_theme, R.drawable.ico_theme),
    CALL_BACK_SCREEN(R.string.call_back_screen, R.drawable.ico_callback_screen),

    BLOCKED_NUMBERS(R.string.blocking, R.drawable.ico_blocked),

    RECYCLE_BIN(R.string.recycle_bin2, R.drawable.ico_delete);
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int iconRes;
    private int title;

    /**
     * The arguments come title first and icon second, the reverse of the field order above.
     */
    SettingType(int title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }


    public static EnumEntries<SettingType> getEntries() {
        return ENTRIES;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitle() {
        return this.title;
    }

    /**
     * Changes the shared constant, so every later reader sees the new icon.
     */
    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setTitle(int title) {
        this.title = title;
    }
}
