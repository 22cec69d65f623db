/*
 * Lists the selectable wallpaper themes as enum constants, each carrying a themeId string, two
 * drawable resource ids and a premium flag. All four values are mutable through setters. Each
 * constant is one shared instance, so a change made anywhere is seen by every holder of that
 * constant for the life of the process. getEntries exposes the constants in declaration order
 * through a Kotlin EnumEntries list built once when the class loads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum WallpaperTheme {
    THEME_SYSTEM("wallaper_system", 0, 0, false),
    /**
     * THEME_DEFAULT is the only constant with non-zero res and resPrev, and both point at the same
     * drawable; every other constant stores 0 for both.
     */
    THEME_DEFAULT("wallaper_default", R.drawable.wallaper_default,
            R.drawable.wallaper_default, false),
    THEME_0("wallaper_0", 0, 0, false),
    THEME_1("wallaper_1", 0, 0, false),
    THEME_2("wallaper_2", 0, 0, false),
    THEME_3("wallaper_3", 0, 0, false),
    THEME_4("wallaper_4", 0, 0, false),
    /**
     * THEME_5 through THEME_29 start as premium, while THEME_SYSTEM, THEME_DEFAULT and THEME_0 to
     * THEME_4 start as non-premium.
     */
    THEME_5("wallaper_5", 0, 0, true),
    THEME_6("wallaper_6", 0, 0, true),
    THEME_7("wallaper_7", 0, 0, true),
    THEME_8("wallaper_8", 0, 0, true),
    THEME_9("wallaper_9", 0, 0, true),
    THEME_10("wallaper_10", 0, 0, true),
    THEME_11("wallaper_11", 0, 0, true),
    THEME_12("wallaper_12", 0, 0, true),
    THEME_13("wallaper_13", 0, 0, true),
    THEME_14("wallaper_14", 0, 0, true),
    THEME_15("wallaper_15", 0, 0, true),
    THEME_16("wallaper_16", 0, 0, true),
    THEME_17("wallaper_17", 0, 0, true),
    THEME_18("wallaper_18", 0, 0, true),
    THEME_19("wallaper_19", 0, 0, true),
    THEME_20("wallaper_20", 0, 0, true),
    THEME_21("wallaper_21", 0, 0, true),
    THEME_22("wallaper_22", 0, 0, true),
    THEME_23("wallaper_23", 0, 0, true),
    THEME_24("wallaper_24", 0, 0, true),
    THEME_25("wallaper_25", 0, 0, true),
    THEME_26("wallaper_26", 0, 0, true),
    THEME_27("wallaper_27", 0, 0, true),
    THEME_28("wallaper_28", 0, 0, true),
    THEME_29("wallaper_29", 0, 0, true);


    /**
     * Built from values() during static initialisation, after every constant exists, so its order
     * matches the declarations above.
     */
    private static final EnumEntries<WallpaperTheme> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private int res;
    private int resPrev;
    private String themeId;
    private boolean isPremium;

    WallpaperTheme(String themeId, int res, int resPrev, boolean isPremium) {
        this.themeId = themeId;
        this.res = res;
        this.resPrev = resPrev;
        this.isPremium = isPremium;
    }

    // Default-argument constructor: bit 8 in mask makes the theme premium.
    WallpaperTheme(String themeId, int res, int resPrev, boolean isPremium, int mask, DefaultConstructorMarker marker) {
        this(themeId, res, resPrev, (mask & 8) != 0 ? true : isPremium);
    }

    public static EnumEntries<WallpaperTheme> getEntries() {
        return $ENTRIES;
    }

    public final int getRes() {
        return this.res;
    }

    public final int getResPrev() {
        return this.resPrev;
    }

    public final String getThemeId() {
        return this.themeId;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    /**
     * This and the other setters change the shared constant itself, not a copy of it.
     */
    public final void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public final void setRes(int res) {
        this.res = res;
    }

    public final void setResPrev(int resPrev) {
        this.resPrev = resPrev;
    }

    public final void setThemeId(String themeId) {
        Intrinsics.checkNotNullParameter(themeId, "<set-?>");
        this.themeId = themeId;
    }
}
