/*
 * A one-argument Kotlin lambda that takes the chosen number and passes it, with the activity, to
 * CallUtils.openWhatsAppChat.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

/**
 * The number picked in the chooser of the recent-contact screen's chat button
 * (RecentContactClickListener mode 4): opens the WhatsApp chat for it.
 */
public final class ContactCallAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ViewRecentContactActivity activity;

    public ContactCallAction(ViewRecentContactActivity activity) {
        // Arity 1, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String number) {
        // A null number throws here, before CallUtils is reached.
        Intrinsics.checkNotNullParameter(number, "it");
        CallUtils.INSTANCE.openWhatsAppChat(number, activity);
        // Always Unit; the caller gets no result back from opening the chat.
        return Unit.INSTANCE;
    }
}
