package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one function. onChanged() passes its argument straight to it, and getFunctionDelegate() exposes it.
 */
public final class CallbackAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public final boolean equals(Object obj) {
        // Only objects implementing both Observer and FunctionAdapter can be equal. Their wrapped functions are
        // then compared through Intrinsics.areEqual.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    /**
     * The hash comes only from the wrapped function, so adapters around one function hash alike.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public CallbackAdapter(Function1 function) {
        this.function = function;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
