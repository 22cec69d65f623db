package app.listeners;

import java.util.function.Predicate;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel;

/**
 * Adapts fb.l_2 to Predicate. Kind 0 unboxes the function's Boolean result; any other kind
 * delegates to SelectionModel.matchesContactId.
 */
public final class FunctionPredicate implements Predicate {

    public final int kind;

    public final fb.l_2 function;

    public FunctionPredicate(fb.l_2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                fb.l_2 function = this.function;
                a.f_2.F(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                return SelectionModel.matchesContactId(this.function, obj);
        }
    }
}
