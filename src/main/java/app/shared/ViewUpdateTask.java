package app.shared;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.adapters.ContactDetailsAdapter;
import calls.CallUtils;
import app.calls.ViewAnimationsKt;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.google.firebase.perf.transport.TransportManager;

import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose kind picks one of seven actions. first, second and third are cast to that
 * branch's types, so the kind and arguments must match.
 */
public final class ViewUpdateTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ViewUpdateTask(Object a, Object b, Object c, int type) {
        this.kind = type;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Fills the call screen for a contact: the photo first, then the most-recent-call
            // panel.
            // Every kind not handled above, including negative values, lands here. It reports the
            // relation change with the holder's type label, its adapter position, and the
            // relation's type and label.
            default: {
                ContactDetailsAdapter adp = (ContactDetailsAdapter) this.first;
                ContactDetailsAdapter.ValueHolder holder = (ContactDetailsAdapter.ValueHolder) this.second;
                Relation rel = (Relation) this.third;
                Intrinsics.checkNotNullParameter(adp, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(rel, "$contact");
                adp.onFieldChanged.invoke(holder.typeLabel, holder.getAdapterPosition(), rel.getType(), rel.getLabel(), rel);
                return;
            }
        }
    }
}
