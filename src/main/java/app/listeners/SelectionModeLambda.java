package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collection;

import app.adapters.CallHistoryAdapter;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import app.calls.ViewAnimationsKt;

/**
 * Updates the call-history header from the adapter's selection. A null adapter or an empty
 * selection counts as no selection mode.
 */
public final class SelectionModeLambda extends gb.j_2 implements fb.a_2 {
    public final CallHistoryActivity activity;

    public SelectionModeLambda(CallHistoryActivity callHistoryActivity) {
        super(0);
        this.activity = callHistoryActivity;
    }

    @Override
    public final Object a() {
        CallHistoryAdapter callHistoryAdapter = this.activity.adapter;
        Collection selectedContacts = callHistoryAdapter != null ? callHistoryAdapter.selectedContacts : null;
        // Without a selection, close-selection and the count are hidden, and back, delete and the
        // heading are shown.
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            ImageView imgCloseSelection = this.activity.getBinding().imgCloseSelection;
            a.f_2.E(imgCloseSelection, "imgCloseSelection");
            ViewAnimationsKt.hide(imgCloseSelection);
            ImageView imgBack = this.activity.getBinding().imgBack;
            a.f_2.E(imgBack, "imgBack");
            ViewAnimationsKt.show(imgBack);
            ImageView imgDelete = this.activity.getBinding().imgDelete;
            a.f_2.E(imgDelete, "imgDelete");
            ViewAnimationsKt.show(imgDelete);
            TextView txtSelection = this.activity.getBinding().txtSelection;
            a.f_2.E(txtSelection, "txtSelection");
            ViewAnimationsKt.hide(txtSelection);
            MarqueeTextView txtHeading = this.activity.getBinding().txtHeading;
            a.f_2.E(txtHeading, "txtHeading");
            ViewAnimationsKt.show(txtHeading);
        } else {
            // With a selection, close and the count are shown and back and the heading are hidden.
            // imgDelete keeps whatever visibility it already had.
            ImageView imgCloseSelection2 = this.activity.getBinding().imgCloseSelection;
            a.f_2.E(imgCloseSelection2, "imgCloseSelection");
            ViewAnimationsKt.show(imgCloseSelection2);
            ImageView imgBack2 = this.activity.getBinding().imgBack;
            a.f_2.E(imgBack2, "imgBack");
            ViewAnimationsKt.hide(imgBack2);
            TextView txtSelection2 = this.activity.getBinding().txtSelection;
            a.f_2.E(txtSelection2, "txtSelection");
            ViewAnimationsKt.show(txtSelection2);
            MarqueeTextView txtHeading2 = this.activity.getBinding().txtHeading;
            a.f_2.E(txtHeading2, "txtHeading");
            ViewAnimationsKt.hide(txtHeading2);
            // The count goes into txtSelection. The adapter is read again and is non-null here,
            // since this branch needs a non-empty selection from it.
            TextView txtSelectionCount = this.activity.getBinding().txtSelection;
            CallHistoryAdapter callHistoryAdapter2 = this.activity.adapter;
            a.f_2.B(callHistoryAdapter2);
            txtSelectionCount.setText(String.valueOf(callHistoryAdapter2.selectedContacts.size()));
        }
        return ua.l_2.a;
    }
}
