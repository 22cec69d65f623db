package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import fb.l_2;

import gb.f_2;

import n1.m_2;

/**
 * Wraps one function. b() passes its argument straight to it, and a() exposes it.
 */
public final class CallbackAdapter implements m_2, f_2 {
    private final l_2 function;

    public final boolean equals(Object obj) {
        // Only objects implementing both m_2 and f_2 can be equal. Their wrapped functions are
        // then compared through a.f_2.k.
        return (obj instanceof m_2) && (obj instanceof f_2) ? a.f_2.k(a(), ((f_2) obj).a()) : false;
    }

    /**
     * The hash comes only from the wrapped function, so adapters around one function hash alike.
     */
    public final int hashCode() {
        return a().hashCode();
    }

    public CallbackAdapter(l_2 function) {
        this.function = function;
    }

    public final ua.a_2<?> a() {
        return this.function;
    }

    public final void b(Object obj) {
        this.function.invoke(obj);
    }
}
