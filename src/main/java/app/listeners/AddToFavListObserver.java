/*
 * Handles each contacts list delivered for the add-to-favorites screen. It replaces the activity's
 * contacts with the list, pushes the list to the favorites adapter only while loadingRef is set,
 * and toggles the empty-state views. The loadingRef flag is shared with AddToFavInitCoroutine and
 * is cleared here. After that, later lists update only the contacts collection, the toolbar scroll
 * flags and the no-data text.
 */
package app.listeners;

import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;

public final class AddToFavListObserver extends Lambda implements Function1 {
    public final AddToFavActivity activity;
    public final BooleanRef loadingRef;

    public AddToFavListObserver(AddToFavActivity addToFavActivity, BooleanRef booleanRef) {
        super(1);
        this.activity = addToFavActivity;
        this.loadingRef = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a List, and the updateList call below also needs it to be an
        // ArrayList, or a ClassCastException is thrown.
        Collection list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        // Clear then addAll changes the contents of the existing collection instead of replacing
        // the field.
        this.activity.contacts.clear();
        this.activity.contacts.addAll(list);
        BooleanRef booleanRef = this.loadingRef;
        // Only the first delivered list is pushed to the adapter
        if (booleanRef.element) {
            booleanRef.element = false;
            this.activity.getBinding().contactsList.refreshDrawableState();
            this.activity.getAdapterFavContacts().updateList((ArrayList) list);
        }
        // Empty list: the toolbar scroll flags are turned off and the no-data text is shown. This
        // check runs on every delivery, not only the first.
        if (list.isEmpty()) {
            CollapsingToolbarLayout collapsingToolbarLayout = this.activity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout, false);
            TextView textView = this.activity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView, "txtNoDataFound");
            ViewAnimationsKt.show(textView);
            return Unit.INSTANCE;
        }
        // Non-empty list: the scroll flags are turned back on and the no-data text is hidden.
        CollapsingToolbarLayout collapsingToolbarLayout2 = this.activity.getBinding().collapsingToolbarLayout;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout2, "collapsingToolbarLayout");
        DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout2, true);
        TextView textView2 = this.activity.getBinding().txtNoDataFound;
        Intrinsics.checkNotNullExpressionValue(textView2, "txtNoDataFound");
        ViewAnimationsKt.hide(textView2);
        return Unit.INSTANCE;
    }
}
