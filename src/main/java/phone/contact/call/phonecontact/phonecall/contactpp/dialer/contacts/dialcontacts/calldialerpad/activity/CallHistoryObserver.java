/*
 * Adapts a Kotlin Function1 to LiveData's Observer, passing each onChanged value straight to the
 * wrapped function. Equality and hash code depend only on the wrapped function, so two wrappers
 * around the same function are treated as the same observer by LiveData's observer map.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallHistoryObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that are both an Observer and a FunctionAdapter and whose delegate
        // function equals this one.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal wrappers hash alike.
        return this.function.hashCode();
    }
}
