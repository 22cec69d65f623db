/*
 * Mutable record of a blocked entry: a long id plus two number strings, originalNumber and
 * e164Number, each readable and writable.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedContacts{
    private long id;
    private String originalNumber;
    private String e164Number;

    public BlockedContacts(long id, String originalNumber, String e164Number) {
        // Both strings must be non-null: Intrinsics.checkNotNullParameter throws on null here and
        // in the two string setters, while id, a primitive, takes any long.
        Intrinsics.checkNotNullParameter(originalNumber, "originalNumber");
        Intrinsics.checkNotNullParameter(e164Number, "e164Number");
        this.id = id;
        this.originalNumber = originalNumber;
        this.e164Number = e164Number;
    }

    public final String getE164Number() {
        return this.e164Number;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOriginalNumber() {
        return this.originalNumber;
    }

    public final void setE164Number(String e164Number) {
        // "<set-?>" is the parameter name the exception reports when null is passed.
        Intrinsics.checkNotNullParameter(e164Number, "<set-?>");
        this.e164Number = e164Number;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOriginalNumber(String originalNumber) {
        Intrinsics.checkNotNullParameter(originalNumber, "<set-?>");
        this.originalNumber = originalNumber;
    }
}
