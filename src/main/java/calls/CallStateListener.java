/*
 * Forwards changes of a telecom call to the shared call state. A change in conferenceable calls,
 * in call details or in call state each calls CallManager.callState.update(). None of them looks
 * at which call changed or at the new values.
 */
package calls;

import android.telecom.Call;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallStateListener extends Call.Callback {
    @Override // android.telecom.Call.Callback
    public void onConferenceableCallsChanged(Call call, List<Call> list) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(list, "conferenceableCalls");
        CallManager.callState.update();
    }

    @Override // android.telecom.Call.Callback
    public void onDetailsChanged(Call call, Call.Details details) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(details, "details");
        CallManager.callState.update();
    }

    @Override // android.telecom.Call.Callback
    public void onStateChanged(Call call, int i) {
        Intrinsics.checkNotNullParameter(call, "call");
        CallManager.callState.update();
    }
}
