package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import app.dialer.util.f_2;

import ab.a_2;

import androidx.annotation.NonNull;

/**
 * Declaration order sets ordinal() and the values() order fed into $ENTRIES. Reordering the
 * constants changes both.
 */
public enum BlockType {
    STARTS_WITH,
    CONTAINS,
    ENDS_WITH;


    @NonNull
    private static final a_2<BlockType> $ENTRIES = f_2.Y(values());


    public static a_2<BlockType> getEntries() {
        return $ENTRIES;
    }

}
