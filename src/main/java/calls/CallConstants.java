/*
 * Gives Java callers a name for Telecom's disconnected state, which currentState returns once no
 * call is left.
 */
package calls;

import android.telecom.Call;

/** Call states compared with CallManager.currentState(). */
public final class CallConstants {
    public static final int DISCONNECTED = Call.STATE_DISCONNECTED;

    private CallConstants() {
    }
}
