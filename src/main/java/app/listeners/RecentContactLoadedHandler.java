/*
 * Callback that receives a loaded contact, or null, for the recent-contact screen. A non-null
 * contact is stored on the activity, bound to its views and then used to set the favorite state. A
 * null contact leaves the activity unchanged.
 */
package app.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentContactLoadedHandler extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public RecentContactLoadedHandler(ViewRecentContactActivity viewRecentContactActivity) {
        super(1);
        this.activity = viewRecentContactActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        if (contacts != null) {
            ViewRecentContactActivity viewRecentContactActivity = this.activity;
            // The contact is assigned before bindContact and the favorite update, so both of them
            // work with the contact that was just loaded.
            viewRecentContactActivity.contact = contacts;
            viewRecentContactActivity.bindContact();
            ViewRecentContactActivity viewRecentContactActivity2 = this.activity;
            Contacts contacts2 = viewRecentContactActivity2.contact;
            // This assertion guards the field when it is read back after bindContact. The field
            // was set to a non-null value just above.
            Intrinsics.checkNotNull(contacts2);
            viewRecentContactActivity2.setFavoriteState(contacts2.isFav());
        }
        return Unit.INSTANCE;
    }
}
