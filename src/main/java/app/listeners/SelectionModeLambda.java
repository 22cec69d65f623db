/*
 * Refreshes the call-history header after the selection changes, reading the adapter's
 * selectedContacts. With nothing selected, or no adapter yet, it shows the back button, delete
 * button and heading, and hides the close button and selection label. With a selection, it swaps
 * in the close button and a label showing how many rows are selected. The delete button is only
 * shown here and is never hidden by this code.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collection;

import app.adapters.CallHistoryAdapter;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionModeLambda extends Lambda implements Function0 {
    public final CallHistoryActivity activity;

    public SelectionModeLambda(CallHistoryActivity callHistoryActivity) {
        super(0);
        this.activity = callHistoryActivity;
    }

    @Override
    public final Object invoke() {
        CallHistoryAdapter callHistoryAdapter = this.activity.adapter;
        // A null adapter counts the same as an empty selection.
        Collection selectedContacts = callHistoryAdapter != null ? callHistoryAdapter.selectedContacts : null;
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            ImageView imgCloseSelection = this.activity.getBinding().imgCloseSelection;
            Intrinsics.checkNotNullExpressionValue(imgCloseSelection, "imgCloseSelection");
            ViewAnimationsKt.hide(imgCloseSelection);
            ImageView imgBack = this.activity.getBinding().imgBack;
            Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
            ViewAnimationsKt.show(imgBack);
            ImageView imgDelete = this.activity.getBinding().imgDelete;
            Intrinsics.checkNotNullExpressionValue(imgDelete, "imgDelete");
            ViewAnimationsKt.show(imgDelete);
            TextView txtSelection = this.activity.getBinding().txtSelection;
            Intrinsics.checkNotNullExpressionValue(txtSelection, "txtSelection");
            ViewAnimationsKt.hide(txtSelection);
            MarqueeTextView txtHeading = this.activity.getBinding().txtHeading;
            Intrinsics.checkNotNullExpressionValue(txtHeading, "txtHeading");
            ViewAnimationsKt.show(txtHeading);
        } else {
            // In this branch the delete button keeps whatever visibility it already had.
            ImageView imgCloseSelection2 = this.activity.getBinding().imgCloseSelection;
            Intrinsics.checkNotNullExpressionValue(imgCloseSelection2, "imgCloseSelection");
            ViewAnimationsKt.show(imgCloseSelection2);
            ImageView imgBack2 = this.activity.getBinding().imgBack;
            Intrinsics.checkNotNullExpressionValue(imgBack2, "imgBack");
            ViewAnimationsKt.hide(imgBack2);
            TextView txtSelection2 = this.activity.getBinding().txtSelection;
            Intrinsics.checkNotNullExpressionValue(txtSelection2, "txtSelection");
            ViewAnimationsKt.show(txtSelection2);
            MarqueeTextView txtHeading2 = this.activity.getBinding().txtHeading;
            Intrinsics.checkNotNullExpressionValue(txtHeading2, "txtHeading");
            ViewAnimationsKt.hide(txtHeading2);
            TextView txtSelectionCount = this.activity.getBinding().txtSelection;
            CallHistoryAdapter callHistoryAdapter2 = this.activity.adapter;
            // The adapter is read again; it was non-null just above, since the selection came from
            // it, and the Kotlin check throws if that no longer holds.
            Intrinsics.checkNotNull(callHistoryAdapter2);
            // Example: three selected rows set the label to "3".
            txtSelectionCount.setText(String.valueOf(callHistoryAdapter2.selectedContacts.size()));
        }
        return Unit.INSTANCE;
    }
}
