/*
 * Callback that hides FavoriteFragment's progress bar once it receives true.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;

public final class FavoriteLoadingHider extends Lambda implements Function1 {
    public final FavoriteFragment fragment;

    public FavoriteLoadingHider(FavoriteFragment favoriteFragment) {
        super(1);
        this.fragment = favoriteFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Only true acts. False leaves the bar's visibility unchanged, so this callback never
        // makes the bar visible.
        if (bool.booleanValue()) {
            // GONE rather than INVISIBLE, so the bar also stops taking layout space.
            this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
