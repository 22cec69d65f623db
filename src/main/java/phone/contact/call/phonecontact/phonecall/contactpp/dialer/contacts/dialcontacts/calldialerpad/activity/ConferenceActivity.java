/*
 * Screen listing the calls in the current conference. onCreate adds an anonymous
 * CallStateListener2 to CallManager.callStateListeners, and onDestroy removes it. Both call-state
 * and call-list changes run refreshCalls, which finishes the activity once CallManager's tracker
 * holds no calls and otherwise reloads CallUtils.getConferenceCalls into the adapter. The adapter
 * is created on first use, in either onCreate or refreshCalls, and reused afterwards. The static
 * instance field is set to the screen whenever onCreate runs.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ConferenceCallAdapter;

import app.listeners.BaseCallActivity;

import app.binding.ListSectionBinding;

import calls.CallManager;
import calls.CallUtils;
import calls.CallStateListener2;

import app.listeners2.MultiClickListener;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.AudioRoute;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceActivity extends BaseCallActivity {
    public static ConferenceActivity instance;
    /**
     * Null until the first list load; both onCreate and refreshCalls create it on that path.
     */
    public ConferenceCallAdapter adapter;
    public final Lazy binding$delegate;
    /**
     * Kept in a field so onDestroy removes the same object that onCreate added.
     */
    public final CallStateListener2 listener;

    public final ListSectionBinding getBinding() {
        return (ListSectionBinding) this.binding$delegate.getValue();
    }

    public ConferenceActivity() {
        super(false, 1);
        // Inflates the screen layout and binds its views, failing when a required view is missing.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final ListSectionBinding invoke() {
                View inflate = ConferenceActivity.this.getLayoutInflater().inflate(R.layout.activity_conference, null, false);
                LinearLayout rootLayout = (LinearLayout) inflate;
                // i5 tracks the id being looked up so the exception below can name the first
                // missing view.
                int i5 = R.id.conference_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.conference_list);
                if (recyclerView != null) {
                    i5 = R.id.imgBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                    if (imageView != null) {
                        i5 = R.id.llTopBar;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                        if (linearLayout != null) {
                            i5 = R.id.txtHeading;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                            if (textView != null) {
                                // The root LinearLayout fills the first two binding slots.
                                return new ListSectionBinding(rootLayout, rootLayout, recyclerView, imageView, linearLayout, textView);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
        this.listener = new CallStateListener2() {
            @Override
            public void onAudioRouteChanged(AudioRoute audioRoute) {
            }

            @Override
            public void onCallStateChanged(Call call) {
                // Any change to a single call reloads the whole list.
                ConferenceActivity.refreshCalls(ConferenceActivity.this);
            }

            @Override
            public void onCallsChanged() {
                ConferenceActivity.refreshCalls(ConferenceActivity.this);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        instance = this;
        ConferenceCallAdapter conferenceCallAdapter = this.adapter;
        // If an adapter already exists it gets a fresh copy of the conference calls; otherwise the
        // list and its adapter are set up here.
        if (conferenceCallAdapter != null) {
            List calls = CallUtils.getConferenceCalls();
            // A new ArrayList keeps the adapter's list separate from the list CallUtils returns.
            conferenceCallAdapter.calls = new ArrayList(calls);
            RecyclerView.Adapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } else {
            // Vertical list (orientation 1), not reversed.
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            RecyclerView recyclerView = getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "conferenceList");
            // IgnoreItemHandler.INSTANCE fills the adapter's function argument with a no-op.
            this.adapter = new ConferenceCallAdapter(this, recyclerView, new ArrayList(CallUtils.getConferenceCalls()), IgnoreItemHandler.INSTANCE);
            getBinding().recyclerView.setAdapter(this.adapter);
        }
        getBinding().iconView.setOnClickListener(new MultiClickListener(this, 5));
        CallManager.CallTracker callTracker = CallManager.callTracker;
        CallStateListener2 callStateListener2 = this.listener;
        Intrinsics.checkNotNullParameter(callStateListener2, "listener");
        // The listener is added only after the list is set up; onDestroy takes it off again.
        CallManager.callStateListeners.add(callStateListener2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so no further call events reach this closing screen.
        CallManager.callStateListeners.remove(this.listener);
        super.onDestroy();
    }

    // Reloads the conference list from the current calls and closes the screen once none remain.
    public static final void refreshCalls(ConferenceActivity activity) {
        // Fails fast on a null activity.
        Objects.requireNonNull(activity);
        CallManager.CallTracker callTracker = CallManager.callTracker;
        // Checks all tracked calls, not only conference ones: e.g. with one ordinary call left the
        // screen stays open and shows whatever getConferenceCalls returns.
        if (callTracker.getCalls().isEmpty()) {
            activity.finish();
            return;
        }
        ConferenceCallAdapter conferenceCallAdapter = activity.adapter;
        if (conferenceCallAdapter != null) {
            List calls = CallUtils.getConferenceCalls();
            // updateCalls is followed by a full notifyDataSetChanged.
            conferenceCallAdapter.updateCalls(new ArrayList(calls));
            RecyclerView.Adapter listAdapter = activity.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Same first-time setup as onCreate, for a refresh that arrives before any adapter exists.
        activity.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        RecyclerView recyclerView = activity.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "conferenceList");
        activity.adapter = new ConferenceCallAdapter(activity, recyclerView, new ArrayList(CallUtils.getConferenceCalls()), IgnoreItemHandler.INSTANCE);
        activity.getBinding().recyclerView.setAdapter(activity.adapter);
    }
}
