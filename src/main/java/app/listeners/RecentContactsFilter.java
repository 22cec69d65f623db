/*
 * Test over call-history entries, run as a Function1, that returns true when an entry belongs to
 * the contact shown on CallHistoryActivity. An entry matches on readable name against nameOg, on
 * number against the original contact number, on a full match of the supplied regex, or on the
 * formatted or leading-zero-stripped number against originalNameRef's element. The tests run in
 * that order and stop at the first hit.
 */
package app.listeners;

import app.calls.AppRestarter;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RecentContactsFilter extends Lambda implements Function1 {

    public final CallHistoryActivity activity;
    /**
     * Regex.matches needs the whole number string to match, not just a part of it.
     */
    public final Regex numberBlocker;
    /**
     * Read on every call, so changes made to element through the shared ref after construction are
     * seen.
     */
    public final ObjectRef<String> originalNameRef;

    public RecentContactsFilter(CallHistoryActivity callHistoryActivity, Regex numberBlocker2, ObjectRef<String> objectRef) {
        super(1);
        this.activity = callHistoryActivity;
        this.numberBlocker = numberBlocker2;
        this.originalNameRef = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        RecentContacts recentContacts = (RecentContacts) obj;
        Intrinsics.checkNotNullParameter(recentContacts, "contact");
        String readableName = recentContacts.getReadableName();
        String str = this.activity.nameOg;
        if (str == null) {
            // nameOg must be set before filtering starts; otherwise every call throws here.
            Intrinsics.throwUninitializedPropertyAccessException("nameOg");
            throw null;
        } else if (Intrinsics.areEqual(readableName, str)) {
            return true;
        } else {
            if (Intrinsics.areEqual(recentContacts.getNumber(), this.activity.getContactNumberOg())) {
                return true;
            }
            if (this.numberBlocker.matches(recentContacts.getNumber())) {
                return true;
            }
            if (Intrinsics.areEqual(AppRestarter.formatNumber(recentContacts.getNumber()), this.originalNameRef.element)) {
                return true;
            }
            // removePrefix strips a single leading zero, so 00123 becomes 0123, and that result
            // must equal originalNameRef.element exactly.
            return Intrinsics.areEqual(StringsKt.removePrefix(recentContacts.getNumber(), "0"), this.originalNameRef.element);
        }
    }
}
