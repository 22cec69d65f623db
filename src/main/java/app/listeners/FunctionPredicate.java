/*
 * Lets a Kotlin Function1 stand in wherever java.util.function.Predicate is required, so Java
 * filtering APIs can run Kotlin lambdas.
 */
package app.listeners;

import java.util.function.Predicate;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts Function1 to Predicate. Kind 0 unboxes the function's Boolean result; any other kind
 * delegates to SelectionModel.matchesContactId.
 */
public final class FunctionPredicate implements Predicate {

    /**
     * Fixed at construction. 0 calls function directly; every other value goes through
     * SelectionModel.
     */
    public final int kind;

    public final Function1 function;

    public FunctionPredicate(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function = this.function;
                // Throws if function is null, so kind 0 needs a non-null function.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function must return a non-null Boolean. Any other result throws on the cast
                // or the unboxing.
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                return SelectionModel.matchesContactId(this.function, obj);
        }
    }
}
