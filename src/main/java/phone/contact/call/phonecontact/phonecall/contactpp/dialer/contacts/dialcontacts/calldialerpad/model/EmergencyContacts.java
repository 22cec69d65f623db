/*
 * Holds one contact's record as mutable fields: several name forms, a single number plus an
 * optional list of NumberModel entries, email, dob, photoUri, the isFav flag, the recentViewTime
 * and addedTime strings, and two separate identifiers. Every String field is guarded against null
 * both in the main constructor and in its own setter. numberList is the one reference that may be
 * null. The masked constructor fills skipped arguments with empty strings, null or false, then
 * delegates to the main constructor, so its results pass the same null checks.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class EmergencyContacts {
    /**
     * _ID is a String kept apart from the int id below; set_ID and setId write different fields,
     * so updating one never touches the other.
     */
    private String _ID;
    private String addedTime;
    private String display_name;
    private String display_name_alternate;
    private String dob;
    private String email;
    private String first_name;
    private boolean isFav;
    private String middle_name;
    private String number;
    /**
     * The only nullable reference field: neither the constructor nor setNumberList checks it, so
     * callers of getNumberList must handle null.
     */
    private List<NumberModel> numberList;
    private String photoUri;
    private String recentViewTime;
    private String surname;
    /**
     * Stored exactly as passed in; there is no range check, so zero or negative values are kept as
     * given.
     */
    private int id;

    /**
     * The twelve string arguments each pass through Intrinsics.checkNotNullParameter, while numberList goes straight into the
     * field and can be null here.
     */
    public EmergencyContacts(int id, String displayName, String displayNameAlternate, String firstName, String surname, String middleName, List<NumberModel> numberList, String number, String email, String dob, String photoUri, boolean isFav, String recentViewTime, String addedTime, String _ID) {
        // All checks run before any field is assigned, so a null in any checked argument throws
        // before the object holds any of the new values.
        Intrinsics.checkNotNullParameter(displayName, "display_name");
        Intrinsics.checkNotNullParameter(displayNameAlternate, "display_name_alternate");
        Intrinsics.checkNotNullParameter(firstName, "first_name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(middleName, "middle_name");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(recentViewTime, "recentViewTime");
        Intrinsics.checkNotNullParameter(addedTime, "addedTime");
        Intrinsics.checkNotNullParameter(_ID, "_ID");
        this.id = id;
        this.display_name = displayName;
        this.display_name_alternate = displayNameAlternate;
        this.first_name = firstName;
        this.surname = surname;
        this.middle_name = middleName;
        this.numberList = numberList;
        this.number = number;
        this.email = email;
        this.dob = dob;
        this.photoUri = photoUri;
        this.isFav = isFav;
        this.recentViewTime = recentViewTime;
        this.addedTime = addedTime;
        this._ID = _ID;
    }

    // Default-argument constructor: bits in mask select which arguments fall back to their defaults.
    public /* synthetic */ EmergencyContacts(int id, String displayName, String displayNameAlternate, String firstName, String surname, String middleName, List list, String number, String email, String dob, String photoUri, boolean isFav, String recentViewTime, String addedTime, String _ID, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16 and 32 blank first_name, surname and middle_name, bit 64 nulls numberList,
        // bit 2048 clears isFav, and bits 4096, 8192 and 16384 blank recentViewTime, addedTime and
        // _ID; id, both display names, number, email, dob and photoUri always pass through. For
        // example, mask 72 (8 + 64) gives an empty first_name and a null numberList, with every
        // other value unchanged. A defaulted "" still reaches the null checks in the main
        // constructor and passes them.
        this(id, displayName, displayNameAlternate, (mask & 8) != 0 ? "" : firstName, (mask & 16) != 0 ? "" : surname, (mask & 32) != 0 ? "" : middleName, (mask & 64) != 0 ? null : list, number, email, dob, photoUri, (mask & 2048) == 0 ? isFav : false, (mask & 4096) != 0 ? "" : recentViewTime, (mask & 8192) != 0 ? "" : addedTime, (mask & 16384) != 0 ? "" : _ID);
    }

    public final String getAddedTime() {
        return this.addedTime;
    }

    public final String getDisplay_name() {
        return this.display_name;
    }

    public final String getDisplay_name_alternate() {
        return this.display_name_alternate;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMiddle_name() {
        return this.middle_name;
    }

    public final String getNumber() {
        return this.number;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object; the result may be null.
     */
    public final List<NumberModel> getNumberList() {
        return this.numberList;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final String getRecentViewTime() {
        return this.recentViewTime;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String get_ID() {
        return this._ID;
    }

    public final boolean isFav() {
        return this.isFav;
    }

    /**
     * Each String setter repeats the constructor's null rule, so a null argument throws and the
     * old value stays in place.
     */
    public final void setAddedTime(String addedTime) {
        Intrinsics.checkNotNullParameter(addedTime, "<set-?>");
        this.addedTime = addedTime;
    }

    public final void setDisplay_name(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "<set-?>");
        this.display_name = displayName;
    }

    public final void setDisplay_name_alternate(String displayNameAlternate) {
        Intrinsics.checkNotNullParameter(displayNameAlternate, "<set-?>");
        this.display_name_alternate = displayNameAlternate;
    }

    public final void setDob(String dob) {
        Intrinsics.checkNotNullParameter(dob, "<set-?>");
        this.dob = dob;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setFav(boolean isFav) {
        this.isFav = isFav;
    }

    public final void setFirst_name(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "<set-?>");
        this.first_name = firstName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMiddle_name(String middleName) {
        Intrinsics.checkNotNullParameter(middleName, "<set-?>");
        this.middle_name = middleName;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    /**
     * Like setFav and setId, this takes its value with no check, so null is accepted and later
     * returned by getNumberList.
     */
    public final void setNumberList(List<NumberModel> numberList) {
        this.numberList = numberList;
    }

    public final void setPhotoUri(String photoUri) {
        Intrinsics.checkNotNullParameter(photoUri, "<set-?>");
        this.photoUri = photoUri;
    }

    public final void setRecentViewTime(String recentViewTime) {
        Intrinsics.checkNotNullParameter(recentViewTime, "<set-?>");
        this.recentViewTime = recentViewTime;
    }

    public final void setSurname(String surname) {
        Intrinsics.checkNotNullParameter(surname, "<set-?>");
        this.surname = surname;
    }

    public final void set_ID(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this._ID = id;
    }
}
