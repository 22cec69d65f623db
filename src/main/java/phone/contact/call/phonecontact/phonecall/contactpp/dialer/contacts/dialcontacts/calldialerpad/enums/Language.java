/*
 * Lists the app's selectable languages, each with a display name, a flag drawable id and a
 * language code. getEntries returns the 21 constants in declaration order, from a list built once
 * when the class loads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public enum Language {
    ENGLISH("English", R.drawable.flag_english, "en"),
    HINDI("Hindi", R.drawable.flag_india, "hi"),
    FRENCH("French", R.drawable.flag_french, "fr"),
    RUSSIAN("Russian", R.drawable.flag_russian, "ru"),
    PORTUGUESE("Portuguese", R.drawable.flag_portuguese, "pt"),
    GERMAN("German", R.drawable.flag_germany, "de"),
    ITALIAN("Italian", R.drawable.flag_italian, "it"),
    TURKISH("Turkish", R.drawable.flag_turkish, "tr"),
    ROMANIA("Romanian", R.drawable.flag_romania, "ro"),
    HUNGARIAN("Hungarian", R.drawable.flag_hungarian, "hu"),
    SPANISH("Spanish", R.drawable.flag_spanish, "es"),
    BENGALI("Bengali", R.drawable.flag_bengali, "bn"),
    /**
     * "in" is the older ISO 639 code for Indonesian, so a comparison against "id" does not match
     * this constant.
     */
    Indonesian("Indonesian", R.drawable.flag_indonesia, "in"),
    CHINESE("Chinese (Simplified)", R.drawable.flag_china, "zh"),
    Korean("Korean", R.drawable.flag_korea, "ko"),
    Polish("Polish", R.drawable.flag_polish, "pl"),
    Japanese("Japanese", R.drawable.flag_japan, "ja"),
    Ukrainian("Ukrainian ", R.drawable.flag_ukrain, "uk"),
    Thai("Thai", R.drawable.flag_thai, "th"),
    Vietnamese("Vietnamese", R.drawable.flag_vietname, "vi"),
    Afrikaans("Afrikaans", R.drawable.flag_afrika, "af");
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private String code;
    private int icon;
    /**
     * Unlike the string-resource enums here, the title is a literal English name, so it is not
     * translated through the app's resources.
     */
    private String title;

    Language(String title, int icon, String code) {
        this.title = title;
        this.icon = icon;
        this.code = code;
    }


    public static EnumEntries<Language> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The setters change the constant for everyone in the process. setCode and setTitle reject
     * null through the Kotlin check; setIcon accepts any int.
     */
    public final void setCode(String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
