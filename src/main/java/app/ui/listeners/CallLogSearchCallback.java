/*
 * Runs a call log search for each new query text, unless a shared one-shot flag says to skip it.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

// Search callback
public final class CallLogSearchCallback extends Lambda implements Function1 {

    /**
     * Shared with whoever created this callback. Setting element to true suppresses exactly the
     * next query.
     */
    public final Ref.BooleanRef flag;

    public final CallLogFragment callLogFragment;

    public CallLogSearchCallback(Ref.BooleanRef flag, CallLogFragment callLogFragment) {
        super(1);

        this.flag = flag;

        this.callLogFragment = callLogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        // The search is skipped once while the flag is set
        if (!this.flag.element) {
            CallLogFragment callLogFragment = this.callLogFragment;
            boolean active = false;
            CallLogFragment.searchCallLog(callLogFragment, it, active, 2);
        }
        // Reset after every call, so a skip covers one query only. For example, with the flag
        // true, the query "ab" is skipped and "abc" is then searched.
        this.flag.element = false;
        return Unit.INSTANCE;
    }
}
