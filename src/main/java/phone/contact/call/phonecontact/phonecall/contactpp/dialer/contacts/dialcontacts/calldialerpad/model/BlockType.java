/*
 * Enum of three constants, STARTS_WITH, CONTAINS and ENDS_WITH. getEntries returns a single
 * EnumEntries list built once from values() in declaration order.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.NonNull;

public enum BlockType {
    STARTS_WITH,
    CONTAINS,
    ENDS_WITH;


    @NonNull
    private static final EnumEntries<BlockType> $ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries<BlockType> getEntries() {
        return $ENTRIES;
    }

}
