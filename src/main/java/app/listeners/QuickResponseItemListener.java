/*
 * Item callback for the quick response list: each QuickResponseItem it receives is passed to the
 * activity's showEditSheet, and the callback returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickResponseItemListener extends Lambda implements Function1 {
    public final QuickResponseActivity $activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        QuickResponseItem it = (QuickResponseItem) p1;
        // A null item throws here, before any sheet is shown.
        Intrinsics.checkNotNullParameter(it, "it");

        QuickResponseActivity activity = this.$activity;
        int i = QuickResponseActivity.DEFAULT_CODE;
        activity.showEditSheet(it);
        return Unit.INSTANCE;
    }

    public QuickResponseItemListener(QuickResponseActivity quickResponseActivity) {
        // Arity 1 matches the single item argument that invoke casts.
        super(1);
        this.$activity = quickResponseActivity;
    }
}
