/*
 * Pairs the primary call with another held call, as CallTracker.getCurrentCall returns when both
 * exist.
 */
package calls;

import android.telecom.Call;

import app.callstate.CallState;

/** A current call with a second call on hold. */
public final class HeldCall extends CallState {
    public final Call call;
    public final Call secondCall;

    public HeldCall(Call call, Call secondCall) {
        this.call = call;
        this.secondCall = secondCall;
    }
}
