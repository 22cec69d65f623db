/*
 * Compares two Contacts for sorting by a name chosen through SortBy: the display name for
 * FIRSTNAME, otherwise the surname, falling back to the display name when the surname is empty.
 * The type fixes one of five orderings: emergency contacts first then ascending (0), favourites
 * first then descending (1), descending (2), descending with DialerUtilsKt.isAlphabetChar as the
 * letter test (3), and ascending (any other value). In every variant, names starting with a letter
 * sort before the rest, and case-insensitive StringsKt.compareTo orders names of the same kind.
 */
package app.adapters;

import java.util.Comparator;

import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.text.StringsKt;

// Sorts contacts by surname or display name; the type picks which variant is used.
public final class ContactSortComparator2 implements Comparator {
    /**
     * Selects the branch of compare: 0 to 3 each have their own case, and any other value takes
     * the default.
     */
    public final int type;
    /**
     * FIRSTNAME picks display names; any other value picks surnames, with the display name used
     * whenever a surname is empty.
     */
    public final SortBy sortBy;

    public ContactSortComparator2(SortBy sortBy, int i) {
        this.type = i;
        this.sortBy = sortBy;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0: {
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) first;
                Contacts contact2 = (Contacts) second;
                // Emergency contacts precede the rest whatever their names; two emergency or two
                // non-emergency contacts fall through to the name rules.
                if (contact1.isEmergency() && !contact2.isEmergency()) {
                    return -1;
                }
                if (!contact1.isEmergency() && contact2.isEmergency()) {
                    return 1;
                }
                SortBy byFirstName = SortBy.FIRSTNAME;
                // Each contact's name is chosen on its own, so under surname sorting a contact
                // without a surname is ranked by its display name against the other's surname. If
                // the display name is empty as well, StringsKt.first below gets an empty string,
                // which Kotlin's first() rejects with NoSuchElementException.
                String name1 = sortBy == byFirstName ? contact1.getDisplay_name() : contact1.getSurname();
                if (name1.length() == 0) {
                    name1 = contact1.getDisplay_name();
                }
                String name2 = sortBy == byFirstName ? contact2.getDisplay_name() : contact2.getSurname();
                if (name2.length() == 0) {
                    name2 = contact2.getDisplay_name();
                }
                // A name whose StringsKt.first result is not a letter goes after one whose result is a
                // letter.
                if (!Character.isLetter(StringsKt.first(name1)) && Character.isLetter(StringsKt.first(name2))) {
                    return 1;
                }
                // Only when both results are letters, or neither is, does StringsKt.compareTo decide, with
                // name1 as its first argument.
                return (!Character.isLetter(StringsKt.first(name1)) || Character.isLetter(StringsKt.first(name2))) ? StringsKt.compareTo(name1, name2, true) : -1;
            }
            case 1: {
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) first;
                Contacts contact2 = (Contacts) second;
                // Favourites come before non-favourites; the name rules below only order contacts
                // with the same favourite flag.
                if (contact1.isFav() && !contact2.isFav()) {
                    return -1;
                }
                if (!contact1.isFav() && contact2.isFav()) {
                    return 1;
                }
                SortBy byFirstName = SortBy.FIRSTNAME;
                String name2 = sortBy == byFirstName ? contact2.getDisplay_name() : contact2.getSurname();
                if (name2.length() == 0) {
                    name2 = contact2.getDisplay_name();
                }
                String name1 = sortBy == byFirstName ? contact1.getDisplay_name() : contact1.getSurname();
                if (name1.length() == 0) {
                    name1 = contact1.getDisplay_name();
                }
                // Letters still come first here, but the names reach StringsKt.compareTo in swapped order,
                // name2 first.
                if (!Character.isLetter(StringsKt.first(name2)) && Character.isLetter(StringsKt.first(name1))) {
                    return -1;
                }
                // Worked example: "Ann" and "Bob" both start with letters, so compareTo("Bob",
                // "Ann", true) is positive and Ann is placed after Bob, giving Z-to-A order among
                // letter names.
                return (!Character.isLetter(StringsKt.first(name2)) || Character.isLetter(StringsKt.first(name1))) ? StringsKt.compareTo(name2, name1, true) : 1;
            }
            case 2: {
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) first;
                Contacts contact2 = (Contacts) second;
                SortBy byFirstName = SortBy.FIRSTNAME;
                String name2 = sortBy == byFirstName ? contact2.getDisplay_name() : contact2.getSurname();
                if (name2.length() == 0) {
                    name2 = contact2.getDisplay_name();
                }
                String name1 = sortBy == byFirstName ? contact1.getDisplay_name() : contact1.getSurname();
                if (name1.length() == 0) {
                    name1 = contact1.getDisplay_name();
                }
                // Gives -1 when only name1's result is a letter and 1 when only name2's is;
                // otherwise StringsKt.compareTo runs with name2 first, as in case 1 but without the favourite
                // step.
                return (Character.isLetter(StringsKt.first(name2)) || !Character.isLetter(StringsKt.first(name1))) ? (!Character.isLetter(StringsKt.first(name2)) || Character.isLetter(StringsKt.first(name1))) ? StringsKt.compareTo(name2, name1, true) : 1 : -1;
            }
            case 3: {
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) first;
                Contacts contact2 = (Contacts) second;
                SortBy byFirstName = SortBy.FIRSTNAME;
                String name2 = sortBy == byFirstName ? contact2.getDisplay_name() : contact2.getSurname();
                if (name2.length() == 0) {
                    name2 = contact2.getDisplay_name();
                }
                String name1 = sortBy == byFirstName ? contact1.getDisplay_name() : contact1.getSurname();
                if (name1.length() == 0) {
                    name1 = contact1.getDisplay_name();
                }
                // Same shape as case 2, but the letter test is DialerUtilsKt.isAlphabetChar rather
                // than Character.isLetter, so a character the two tests judge differently can land
                // on the other side of the split.
                return (DialerUtilsKt.isAlphabetChar(StringsKt.first(name2)) || !DialerUtilsKt.isAlphabetChar(StringsKt.first(name1))) ? (!DialerUtilsKt.isAlphabetChar(StringsKt.first(name2)) || DialerUtilsKt.isAlphabetChar(StringsKt.first(name1))) ? StringsKt.compareTo(name2, name1, true) : 1 : -1;
            }
            default: {
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) first;
                Contacts contact2 = (Contacts) second;
                SortBy byFirstName = SortBy.FIRSTNAME;
                // Example: "zoe" against "Adam" gives compareTo("zoe", "Adam", true) > 0, so Adam
                // sorts first; "#1" against "Adam" returns 1, so the non-letter name goes after.
                String name1 = sortBy == byFirstName ? contact1.getDisplay_name() : contact1.getSurname();
                if (name1.length() == 0) {
                    name1 = contact1.getDisplay_name();
                }
                String name2 = sortBy == byFirstName ? contact2.getDisplay_name() : contact2.getSurname();
                if (name2.length() == 0) {
                    name2 = contact2.getDisplay_name();
                }
                // Same outcome as case 0 without the emergency step: a non-letter result goes
                // last, and StringsKt.compareTo runs with name1 first.
                return (Character.isLetter(StringsKt.first(name1)) || !Character.isLetter(StringsKt.first(name2))) ? (!Character.isLetter(StringsKt.first(name1)) || Character.isLetter(StringsKt.first(name2))) ? StringsKt.compareTo(name1, name2, true) : -1 : 1;
            }
        }
    }
}
