/*
 * Sets the bottom padding of the favourites contact list from a Boolean: true gives 300 dp, and
 * false gives 100 dp and also zeroes the bottom spacer's padding. A true value leaves the spacer
 * as it was, and a null value throws when unboxed.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.attr.CoroutineUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;

public final class FavPaddingUpdater extends Lambda implements Function1 {
    public final AddToFavActivity activity;

    public FavPaddingUpdater(AddToFavActivity addToFavActivity) {
        super(1);
        this.activity = addToFavActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.activity.getBinding().contactsList.setPadding(0, 0, 0, CoroutineUtils.dpToPx(300));
        } else {
            this.activity.getBinding().contactsList.setPadding(0, 0, 0, CoroutineUtils.dpToPx(100));
            this.activity.getBinding().bottomSpacer.setPadding(0, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
