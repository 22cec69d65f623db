/*
 * Seven color choices, each holding a key string, a color resource id and a hex code string.
 * getEntries lists them in declaration order, from a list built once when the enum loads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum ColorEnums {
    COLOR1("color1", R.color.color_a, "#0044FF"),
    COLOR2("color2", R.color.color_b, "#FF3B30"),

    COLOR3("color3", R.color.color_c, "#29A71A"),
    COLOR4("color4", R.color.color_d, "#0085FF"),


    COLOR5("color5", R.color.color_e, "#FFA325"),
    COLOR6("color6", R.color.color_f, "#C929FF"),
    COLOR7("color7", R.color.color_g, "#41479B");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private String title;
    private int color;
    /**
     * Kept as text beside the resource id; nothing here checks that the two describe the same
     * color.
     */
    private String colorCode;

    ColorEnums(String title, int color, String colorCode) {
        this.title = title;
        this.color = color;
        this.colorCode = colorCode;
    }


    public static EnumEntries<ColorEnums> getEntries() {
        return ENTRIES;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * The Kotlin null check throws on a null argument before the field changes. setTitle works the
     * same way, while setColor accepts any int.
     */
    public final void setColorCode(String colorCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorCode, "<set-?>");
        this.colorCode = colorCode;
    }

    public final void setTitle(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
