/*
 * Defers one library call until the Runnable is run: the constructor stores three untyped objects
 * and a kind, and run casts them for that kind. Kind 0 ends a view's transition in a fragment
 * special-effects container. Kind 1 hands a Room query's SQL and bind arguments to the query
 * callback, and kind 2 flushes Firebase Performance gauges. Kinds 3 and 4 wrap a gauge or network
 * metric in a PerfMetric and log it through the TransportManager. Any other kind falls through the
 * switch and does nothing.
 */
package app.shared;
/*
 * Left out of the build (build-tools/excluded.txt): the library kinds 0-4 of ViewUpdateTask, R8-merged
 * internals of androidx.fragment, Room and Firebase Performance that use their non-public or unserved
 * members. The app never creates these kinds; ViewUpdateTask keeps the app's own kind.
 */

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
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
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
final class ViewUpdateTaskLibraryKinds implements Runnable {
    /**
     * The receiver of the call for every kind: the effects controller, the query database, the
     * gauge manager or the transport manager.
     */
    public final Object first;
    /**
     * The payload of the kind: the view, the query, the string for syncFlush, or the metric.
     */
    public final Object second;
    /**
     * The third argument: the animation info, the interceptor program, or the process state for
     * kinds 2 to 4.
     */
    public final Object third;
    public final int kind;

    /**
     * Stores the values as given. Types are checked only when run casts them, so a mismatch throws
     * ClassCastException then.
     */
    ViewUpdateTaskLibraryKinds(Object a, Object b, Object c, int type) {
        this.kind = type;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SpecialEffectsController fm = (DefaultSpecialEffectsController) this.first;
                // The view is not null-checked, unlike the controller and the animation info.
                View v = (View) this.second;
                DefaultSpecialEffectsController.SpecialEffectsInfo anim = (DefaultSpecialEffectsController.SpecialEffectsInfo) this.third;
                Intrinsics.checkNotNullParameter(fm, "this$0");
                Intrinsics.checkNotNullParameter(anim, "$animationInfo");
                // The view transition is ended before completeSpecialEffect() runs on the animation info.
                fm.getContainer().endViewTransition(v);
                anim.completeSpecialEffect();
                return;
            }
            case 1: {
                QueryInterceptorDatabase job = (QueryInterceptorDatabase) this.first;
                SupportSQLiteQuery qData = (SupportSQLiteQuery) this.second;
                QueryInterceptorProgram interceptor = (QueryInterceptorProgram) this.third;
                Intrinsics.checkNotNullParameter(job, "this$0");
                Intrinsics.checkNotNullParameter(qData, "$query");
                Intrinsics.checkNotNullParameter(interceptor, "$queryInterceptorProgram");
                // Forwards the SQL text and the collected bind arguments to the query callback on
                // whatever thread runs this task.
                job.queryCallback.onQuery(qData.getSql(), interceptor.bindArgsCache);
                return;
            }
            case 2: {
                GaugeManager gm = (GaugeManager) this.first;
                String ev = (String) this.second;
                ApplicationProcessState ad = (ApplicationProcessState) this.third;
                // No null checks here, so a null gauge manager throws NullPointerException at this
                // call. The string and the state are passed through unchanged.
                gm.syncFlush(ev, ad);
                return;
            }
            // Wraps a gauge metric in a new PerfMetric and logs it with the process state. Case 4
            // does the same for a network request metric.
            case 3: {
                TransportManager mgr = (TransportManager) this.first;
                GaugeMetric fg = (GaugeMetric) this.second;
                ApplicationProcessState ad = (ApplicationProcessState) this.third;
                AndroidLogger lock = TransportManager.logger;
                // A null transport manager fails here, before any metric is built.
                Objects.requireNonNull(mgr);

                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // The builder must be made writable before its instance is modified. Otherwise the
                // change could land on a shared default instance.
                builder.copyOnWrite();
                PerfMetric.setGaugeMetric(builder.instance, fg);

                // log receives the builder itself, not a built PerfMetric, together with the
                // process state.
                mgr.log(builder, ad);
                return;
            }
            case 4: {
                TransportManager mgr = (TransportManager) this.first;
                NetworkRequestMetric app = (NetworkRequestMetric) this.second;
                ApplicationProcessState ad = (ApplicationProcessState) this.third;
                AndroidLogger lock = TransportManager.logger;
                Objects.requireNonNull(mgr);

                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // The same writable step as in kind 3, needed before the instance is changed.
                builder.copyOnWrite();
                // The network request metric fills the slot the gauge metric fills in kind 3; the
                // rest of the path is the same.
                PerfMetric.setNetworkRequestMetric(builder.instance, app);

                mgr.log(builder, ad);
                return;
            }
        }
    }
}
