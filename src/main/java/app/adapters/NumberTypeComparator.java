/*
 * Ranks two NumberModel entries by their numeric type so that a sort groups them in a fixed type
 * order; entries of equal rank compare as 0.
 */
package app.adapters;

import java.util.Comparator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.jvm.internal.Intrinsics;

// Orders numbers by type: 2 first, then 1, then 3, then all other types.
public final class NumberTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int firstValue;
        int secondValue;
        NumberModel firstModel = (NumberModel) first;
        String firstType = firstModel.getType();
        // Rank 4 is the default for every type other than 1, 2 and 3. For example, types "2" and
        // "7" rank 1 and 4, so the result is negative and type 2 sorts first. A non-numeric type
        // throws NumberFormatException.
        Integer firstRank = 4;
        firstValue = Integer.parseInt(firstType);
        if (firstValue == 1) {
            firstRank = 2;
        } else if (firstValue != 2) {
            firstRank = firstValue != 3 ? firstRank : 3;
        } else {
            firstRank = 1;
        }
        NumberModel secondModel = (NumberModel) second;
        String secondType = secondModel.getType();
        Integer secondRank = 4;
        secondValue = Integer.parseInt(secondType);
        if (secondValue == 1) {
            secondRank = 2;
        } else if (secondValue != 2) {
            secondRank = secondValue != 3 ? secondRank : 3;
        } else {
            secondRank = 1;
        }
        return Intrinsics.compare(firstRank, secondRank);
    }
}
