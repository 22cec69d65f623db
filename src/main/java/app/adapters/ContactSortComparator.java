/*
 * Orders Contacts for list display. The mode picks one of five variants, and sortBy decides
 * whether the surname or the display name is each contact's key. Every variant falls back to the
 * display name when the surname key is empty. It then puts keys starting with a letter ahead of
 * the rest and finally compares case-insensitively. Modes 0 and 1 first lift emergency or
 * favourite contacts to the top, and mode 0 and the default branch swap the keys, giving
 * descending name order.
 */
package app.adapters;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactSortComparator implements Comparator {
    /**
     * FIRSTNAME uses the display name as the key; any other value uses the surname.
     */
    public final SortBy sortBy;

    // Which ordering variant compare() applies
    public final int mode;

    /**
     * Modes 0 to 3 have their own branches. Any other value falls through to the default ordering
     * after the switch.
     */
    public ContactSortComparator(SortBy sortBy, int mode) {
        this.mode = mode;
        this.sortBy = sortBy;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                SortBy sortBy = this.sortBy;
                Contacts contact1 = (Contacts) obj;
                Contacts contact2 = (Contacts) obj2;
                Intrinsics.checkNotNullParameter(sortBy, "$sortBy");
                // Emergency contacts sort before non-emergency ones regardless of name. Two
                // contacts with the same emergency flag fall through to the name rules.
                if (contact1.isEmergency() && !contact2.isEmergency()) {
                    return -1;
                } else {
                    if (!contact1.isEmergency() && contact2.isEmergency()) {
                        return 1;
                    }
                }

                // Keys are taken crosswise, with name1 from the second contact and name2 from the
                // first, so the final comparison is descending. For example, first "Bob" and
                // second "alice" gives compareTo("alice", "Bob", ignoreCase) < 0, placing Bob
                // first.
                String name1 = sortBy != SortBy.FIRSTNAME ? contact2.getSurname() : contact2.getDisplay_name();
                if (name1.length() == 0) {
                    name1 = contact2.getDisplay_name();
                }
                String name2 = sortBy != SortBy.FIRSTNAME ? contact1.getSurname() : contact1.getDisplay_name();
                if (name2.length() == 0) {
                    name2 = contact1.getDisplay_name();
                }

                // first() throws NoSuchElementException on an empty string, so each contact needs
                // a non-empty key after the display-name fallback. Here a contact whose key starts
                // with a letter precedes one starting with a digit or symbol.
                if (!Character.isLetter(StringsKt.first(name1)) && Character.isLetter(StringsKt.first(name2))) {
                    return -1;
                } else {
                    if (Character.isLetter(StringsKt.first(name1)) && !Character.isLetter(StringsKt.first(name2))) {
                        return 1;
                    }
                }
                // Reached when both keys start with a letter or both do not; ties are broken
                // ignoring case.
                return StringsKt.compareTo(name1, name2, true);
            case 1:
                SortBy sortBy2 = this.sortBy;
                Contacts contact1a = (Contacts) obj;
                Contacts contact2a = (Contacts) obj2;
                Intrinsics.checkNotNullParameter(sortBy2, "$sortBy");
                // Favourites precede non-favourites. The name rules below then apply in ascending
                // order, with each contact's own key.
                if (contact1a.isFav() && !contact2a.isFav()) {
                    return -1;
                } else {
                    if (!contact1a.isFav() && contact2a.isFav()) {
                        return 1;
                    }
                }
                String name1a = sortBy2 != SortBy.FIRSTNAME ? contact1a.getSurname() : contact1a.getDisplay_name();
                if (name1a.length() == 0) {
                    name1a = contact1a.getDisplay_name();
                }
                String name2a = sortBy2 != SortBy.FIRSTNAME ? contact2a.getSurname() : contact2a.getDisplay_name();
                if (name2a.length() == 0) {
                    name2a = contact2a.getDisplay_name();
                }

                // The return signs are flipped relative to mode 0 because the keys are not swapped
                // here. The effect is the same: letter-initial keys come first.
                if (!Character.isLetter(StringsKt.first(name1a)) && Character.isLetter(StringsKt.first(name2a))) {
                    return 1;
                } else {
                    if (Character.isLetter(StringsKt.first(name1a)) && !Character.isLetter(StringsKt.first(name2a))) {
                        return -1;
                    }
                }
                return StringsKt.compareTo(name1a, name2a, true);
            case 2:
                SortBy sortBy3 = this.sortBy;
                Contacts contact1b = (Contacts) obj;
                Contacts contact2b = (Contacts) obj2;
                Intrinsics.checkNotNullParameter(sortBy3, "$sortBy");
                // Mode 2 is mode 1 without the favourite check: letters first, then ascending
                // case-insensitive order.
                String name1b = sortBy3 != SortBy.FIRSTNAME ? contact1b.getSurname() : contact1b.getDisplay_name();
                if (name1b.length() == 0) {
                    name1b = contact1b.getDisplay_name();
                }
                String name2b = sortBy3 != SortBy.FIRSTNAME ? contact2b.getSurname() : contact2b.getDisplay_name();
                if (name2b.length() == 0) {
                    name2b = contact2b.getDisplay_name();
                }

                if (Character.isLetter(StringsKt.first(name1b)) && !Character.isLetter(StringsKt.first(name2b))) {
                    return -1;
                } else {
                    if (!Character.isLetter(StringsKt.first(name1b)) && Character.isLetter(StringsKt.first(name2b))) {
                        return 1;
                    }
                }
                return StringsKt.compareTo(name1b, name2b, true);
            case 3:
                SortBy sortBy4 = this.sortBy;
                Contacts contact1c = (Contacts) obj;
                Contacts contact2c = (Contacts) obj2;
                Intrinsics.checkNotNullParameter(sortBy4, "$sortBy");
                String name1c = sortBy4 != SortBy.FIRSTNAME ? contact1c.getSurname() : contact1c.getDisplay_name();
                if (name1c.length() == 0) {
                    name1c = contact1c.getDisplay_name();
                }
                String name2c = sortBy4 != SortBy.FIRSTNAME ? contact2c.getSurname() : contact2c.getDisplay_name();
                if (name2c.length() == 0) {
                    name2c = contact2c.getDisplay_name();
                }

                // Mode 3 tests the first character with DialerUtilsKt.isAlphabetChar instead of
                // Character.isLetter, so that helper decides which keys count as alphabetic.
                if (DialerUtilsKt.isAlphabetChar(StringsKt.first(name1c)) && !DialerUtilsKt.isAlphabetChar(StringsKt.first(name2c))) {
                    return -1;
                } else {
                    if (!DialerUtilsKt.isAlphabetChar(StringsKt.first(name1c)) && DialerUtilsKt.isAlphabetChar(StringsKt.first(name2c))) {
                        return 1;
                    }
                }
                return StringsKt.compareTo(name1c, name2c, true);
        }
        // Default for any other mode: mode 0 without the emergency check, with keys swapped for
        // descending order.
        SortBy sortBy4a = this.sortBy;
        Contacts contact1d = (Contacts) obj;
        Contacts contact2d = (Contacts) obj2;
        Intrinsics.checkNotNullParameter(sortBy4a, "$sortBy");
        String name1d = sortBy4a != SortBy.FIRSTNAME ? contact2d.getSurname() : contact2d.getDisplay_name();
        if (name1d.length() == 0) {
            name1d = contact2d.getDisplay_name();
        }
        String name2d = sortBy4a != SortBy.FIRSTNAME ? contact1d.getSurname() : contact1d.getDisplay_name();
        if (name2d.length() == 0) {
            name2d = contact1d.getDisplay_name();
        }

        if (!Character.isLetter(StringsKt.first(name1d)) && Character.isLetter(StringsKt.first(name2d))) {
            return -1;
        } else {
            if (Character.isLetter(StringsKt.first(name1d)) && !Character.isLetter(StringsKt.first(name2d))) {
                return 1;
            }
        }
        return StringsKt.compareTo(name1d, name2d, true);
    }
}
