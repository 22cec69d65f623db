/*
 * Receives a loaded contact list for the emergency-contact screen, replaces the activity's
 * allContacts with it, and switches the toolbar scrolling and empty-state text depending on
 * whether the list is empty. The adapter gets the list only on the first delivery, tracked through
 * a BooleanRef shared with the code that created this callback; later deliveries update
 * allContacts alone.
 */
package app.listeners;

import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EmergencyListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddToEmergencyActivity activity;
    /**
     * Shared mutable flag: clearing it here is seen by every holder of the same reference, so once
     * the adapter is seeded, no later call seeds it again.
     */
    public final BooleanRef firstLoad;

    public EmergencyListCallback(AddToEmergencyActivity activity, BooleanRef firstLoad) {
        super(1);
        this.activity = activity;
        this.firstLoad = firstLoad;
    }

    @Override
    public final Unit invoke(Object list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing before addAll keeps allContacts an exact copy of the latest list instead of an
        // accumulation; a repeated delivery does not duplicate entries.
        this.activity.allContacts.clear();
        this.activity.allContacts.addAll((List) list);
        if (this.firstLoad.element) {
            this.firstLoad.element = false;
            this.activity.getAdapter().setNumbers((List) list);
        }
        // An empty list turns off toolbar collapse scrolling and shows the no-data message; a
        // non-empty list turns scrolling back on and hides the message.
        if (((List) list).isEmpty()) {
            CollapsingToolbarLayout collapsingToolbarLayout = this.activity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout, false);
            TextView txtNoDataFound = this.activity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(txtNoDataFound, "txtNoDataFound");
            ViewAnimationsKt.show(txtNoDataFound);
        } else {
            CollapsingToolbarLayout collapsingToolbarLayout2 = this.activity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout2, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout2, true);
            TextView txtNoDataFound2 = this.activity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(txtNoDataFound2, "txtNoDataFound");
            ViewAnimationsKt.hide(txtNoDataFound2);
        }
        return Unit.INSTANCE;
    }
}
