/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate in two modes chosen by actionType.
 * With 0 it applies the function and unboxes its Boolean result. With any other value it passes
 * the function and the tested item to SelectionModel.matchesDeletedContactId and returns that
 * answer.
 */
package app.listeners;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel;

public final class PredicateWrapper implements Predicate {
    public final int actionType;
    public final Function1 function;

    public PredicateWrapper(Function1 function1, int i) {
        this.actionType = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.actionType) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The function must return a non-null Boolean; any other result fails the cast or
                // the unboxing.
                return ((Boolean) function1.invoke(obj)).booleanValue();
            default:
                return SelectionModel.matchesDeletedContactId(this.function, obj);
        }
    }
}
