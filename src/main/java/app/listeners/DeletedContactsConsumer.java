/*
 * Kotlin Function1 that accepts a DeletedContacts value and returns Unit without any further
 * effect. It is shared through the single static instance.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletedContactsConsumer extends Lambda implements Function1 {
    public static final DeletedContactsConsumer instance = new DeletedContactsConsumer();

    public DeletedContactsConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DeletedContacts deletedContacts = (DeletedContacts) obj;
        // Throws if the argument is null, so callers must pass a non-null DeletedContacts.
        Intrinsics.checkNotNullParameter(deletedContacts, "it");
        return Unit.INSTANCE;
    }
}
