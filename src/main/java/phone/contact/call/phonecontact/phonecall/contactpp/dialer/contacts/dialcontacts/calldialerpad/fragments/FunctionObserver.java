package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import fb.l_2;

import gb.f_2;

import n1.m_2;

/**
 * Wraps a one-argument function so it can be passed as a LiveData observer. Each delivered value
 * is forwarded to the function.
 */
public final class FunctionObserver implements m_2, f_2 {
    public final l_2 function;
    
    public FunctionObserver(l_2 function) {
        this.function = function;
    }
    
    @Override
    public final ua.a_2<?> a() {
        return this.function;
    }
    
    @Override
    public final void b(Object t) {
        this.function.invoke(t);
    }
    
    /**
     * Two wrappers are equal when they wrap the same function. hashCode follows the function so it
     * stays consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        return (o instanceof m_2)
                && (o instanceof f_2)
                && a.f_2.k(
                this.function, ((f_2) o).a());
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
