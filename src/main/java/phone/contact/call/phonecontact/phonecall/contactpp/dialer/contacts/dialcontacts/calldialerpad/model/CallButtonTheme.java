/*
 * Enum of seventeen call-button styles, each holding a theme id string, accept and decline
 * drawable ids, a locked flag and a slider flag. getEntries returns one EnumEntries list built
 * once in declaration order. Every field has a setter, and each constant exists only once per
 * process, so a change made through a setter is seen by every later reader of that constant.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;

import androidx.annotation.NonNull;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum CallButtonTheme {

    /**
     * Only CALLSTYLE_0 starts with sliderSupport true, and every constant starts unlocked.
     */
    CALLSTYLE_0("button_style_1", R.drawable.ic_accept_1, R.drawable.ic_decline_1, false, true),
    /**
     * Its drawable ids are 0, so getResAccept and getResDecline return 0 for this constant.
     */
    CALLSTYLE_SLIDER("button_style_slider", 0,0, false, false),
    CALLSTYLE_1("button_style_2", R.drawable.ic_accept_2, R.drawable.ic_decline_2, false, false),
    CALLSTYLE_2("button_style_3", R.drawable.ic_accept_3, R.drawable.ic_decline_3, false, false),
    CALLSTYLE_4("button_style_4", R.drawable.ic_accept_4, R.drawable.ic_decline_4, false, false),
    CALLSTYLE_5("button_style_5", R.drawable.ic_accept_5, R.drawable.ic_decline_5, false, false),
    CALLSTYLE_6("button_style_6", R.drawable.ic_accept_6, R.drawable.ic_decline_6, false, false),
    CALLSTYLE_7("button_style_7", R.drawable.ic_accept_7, R.drawable.ic_decline_7, false, false),
    CALLSTYLE_8("button_style_8", R.drawable.ic_accept_8, R.drawable.ic_decline_8, false, false),
    CALLSTYLE_9("button_style_9", R.drawable.ic_accept_9, R.drawable.ic_decline_9, false, false),
    CALLSTYLE_10("button_style_10", R.drawable.ic_accept_10, R.drawable.ic_decline_10, false, false),
    CALLSTYLE_11("button_style_11", R.drawable.ic_accept_11, R.drawable.ic_decline_11, false, false),
    /**
     * From here on, the constant name and themeId number differ from the drawable number:
     * CALLSTYLE_13 has "button_style_13" but ic_accept_12. Earlier, CALLSTYLE_1 already carries
     * "button_style_2".
     */
    CALLSTYLE_13("button_style_13", R.drawable.ic_accept_12, R.drawable.ic_decline_12, false, false),
    CALLSTYLE_14("button_style_14", R.drawable.ic_accept_13, R.drawable.ic_decline_13, false, false),
    CALLSTYLE_15("button_style_15", R.drawable.ic_accept_14, R.drawable.ic_decline_14, false, false),
    CALLSTYLE_16("button_style_16", R.drawable.ic_accept_15, R.drawable.ic_decline_15, false, false),
    CALLSTYLE_17("button_style_17", R.drawable.ic_accept_16, R.drawable.ic_decline_16, false, false);




    @NonNull
    private String themeId;
    private int resAccept;
    private int resDecline;
    private boolean isLocked;
    private boolean sliderSupport;

    /**
     * themeId is not null-checked here; only setThemeId checks it.
     */
    CallButtonTheme(String themeId, int resAccept, int resDecline, boolean isLocked, boolean sliderSupport) {
        this.themeId = themeId;
        this.resAccept = resAccept;
        this.resDecline = resDecline;
        this.isLocked = isLocked;
        this.sliderSupport = sliderSupport;
    }

    @NonNull
    private static final EnumEntries<CallButtonTheme> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final int getResAccept() {
        return resAccept;
    }

    public final int getResDecline() {
        return resDecline;
    }

    public final static EnumEntries<CallButtonTheme> getEntries() {
        return $ENTRIES;
    }

    public final boolean getSliderSupport() {
        return sliderSupport;
    }

    public final String getThemeId() {
        return themeId;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    public final void setLocked(boolean locked) {
        isLocked = locked;
    }

    public final void setResAccept(int resAccept) {
        this.resAccept = resAccept;
    }

    public final void setResDecline(int resDecline) {
        this.resDecline = resDecline;
    }

    public final void setSliderSupport(boolean sliderSupport) {
        this.sliderSupport = sliderSupport;
    }

    public final void setThemeId(String themeId) {
        // Throws on null via Intrinsics; the int and boolean setters need no check.
        Intrinsics.checkNotNullParameter(themeId, "<set-?>");
        this.themeId = themeId;
    }
}
