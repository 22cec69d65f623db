/*
 * Wraps one Telecom call as a CallState so callers can tell it apart from HeldCall.
 */
package calls;

import android.telecom.Call;

import app.callstate.CallState;

/** One current call (null when there is none). */
public final class ActiveCall extends CallState {
    public final Call call;

    public ActiveCall(Call call) {
        this.call = call;
    }
}
