/*
 * Handles a conference merge click and two other clicks chosen by a mode code; three shared
 * instances cover modes 0, 1 and 2. Only mode 0 has an effect, and it works on
 * CallManager.currentCall. It first tries to conference that call with the first call Telecom
 * lists as conferenceable, then to merge when the call reports capability 4. If neither applies,
 * it refreshes the tracker and schedules a deferred task one second later.
 */
package app.listeners;

import android.os.Handler;
import android.telecom.Call;
import android.view.View;

import java.util.List;

import app.adapters.NumberListAdapter;
import calls.CallManager;
import calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConferenceClickListener implements View.OnClickListener {
    public static final ConferenceClickListener     MERGE = new ConferenceClickListener(0);
    public static final ConferenceClickListener     OTHER = new ConferenceClickListener(2);
    public static final ConferenceClickListener     VIEW_CONTACT = new ConferenceClickListener(1);
    /**
     * Mode 0 merges; mode 1 and every other value only read a static value and return.
     */
    public final int mode;

    public ConferenceClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CallActivity.Companion companion = CallActivity.companion;
                CallManager.CallTracker callTracker = CallManager.INSTANCE;
                Call call = CallManager.currentCall;
                // currentCall must be set before a merge click; the Kotlin check throws otherwise,
                // as it does at each later read.
                Intrinsics.checkNotNull(call);
                List<Call> conferenceableCalls = call.getConferenceableCalls();
                Intrinsics.checkNotNull(conferenceableCalls);
                if (!conferenceableCalls.isEmpty()) {
                    Call call2 = CallManager.currentCall;
                    Intrinsics.checkNotNull(call2);
                    // Joins with the first conferenceable call: for a list [B, C], B is
                    // conferenced with the current call.
                    call2.conference(CollectionsKt.first(conferenceableCalls));
                } else {
                    Call call3 = CallManager.currentCall;
                    Intrinsics.checkNotNull(call3);
                    // The current call's capabilities are checked for the value 4 before
                    // mergeConference is requested.
                    if (CallUtils.hasCapability(call3, 4)) {
                        Call call4 = CallManager.currentCall;
                        Intrinsics.checkNotNull(call4);
                        call4.mergeConference();
                    } else {
                        callTracker.refresh();
                        // With neither route available, the tracker is refreshed and the deferred
                        // conference task runs on this thread's looper 1000 ms later.
                        new Handler().postDelayed(DeferredCleanupTask.conferenceCalls, 1000L);
                    }
                }
                return;
            case 1:
                int i = ViewContactActivity.DEFAULT_INT;
                return;
            default:
                int i2 = NumberListAdapter.NumberViewHolder.defaultValue;
                return;
        }
    }
}
