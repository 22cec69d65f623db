/*
 * Handles clicks on two controls of the add-to-favourites screen, chosen by mode. Mode 0 jumps the
 * contact list back to its first row and expands the app bar with animation, while any other mode
 * clears the search field's text.
 */
package app.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FavClickListener implements View.OnClickListener {
    public final int mode;
    public final AddToFavActivity activity;

    public FavClickListener(AddToFavActivity addToFavActivity, int i) {
        this.mode = i;
        this.activity = addToFavActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddToFavActivity addToFavActivity = this.activity;
                int i = AddToFavActivity.defaultValue;
                Intrinsics.checkNotNullParameter(addToFavActivity, "this$0");
                addToFavActivity.getBinding().rvContacts.scrollToPosition(0);
                addToFavActivity.getBinding().appBarLayout.setExpanded(true, true);
                return;
            default:
                AddToFavActivity addToFavActivity2 = this.activity;
                int i2 = AddToFavActivity.defaultValue;
                Intrinsics.checkNotNullParameter(addToFavActivity2, "this$0");
                // Clearing the Editable in place changes the existing text, so any TextWatcher on
                // the field sees the change as it would for typing.
                addToFavActivity2.getBinding().edtSearch.getText().clear();
                return;
        }
    }
}
