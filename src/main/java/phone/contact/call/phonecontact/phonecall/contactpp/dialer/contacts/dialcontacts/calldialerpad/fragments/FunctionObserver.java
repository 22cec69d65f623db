/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed to
 * the function and its return value is dropped. Equality and hashing follow the wrapped function,
 * so two adapters around the same function compare equal and hash alike.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    
    public FunctionObserver(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
    
    @Override
    public final boolean equals(Object o) {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal, not only another FunctionObserver.
        return (o instanceof Observer)
                && (o instanceof FunctionAdapter)
                && Intrinsics.areEqual(
                this.function, ((FunctionAdapter) o).getFunctionDelegate());
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
