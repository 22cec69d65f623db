/*
 * Keeps process-wide static state for the in-call screens: the Telecom calls, the InCallService,
 * the last dialed number and the registered listeners. getPrimaryCall chooses the call to show,
 * and updateState stores that choice in currentCall and call before telling every listener.
 * onCallRemoved drops a call and recomputes the choice, so references to the removed call are
 * cleared before listeners run. CallTracker's instance methods delegate to the static methods, and
 * Companion is its only instance.
 */
package calls;

import android.telecom.Call;
import android.telecom.InCallService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callstate.CallState;

/**
 * Holds the calls Telecom hands to CallService and the listeners of the in-call screens. Every
 * name callers use for the singleton (INSTANCE, instance, callTracker, companion, Companion,
 * callState) is the same object.
 */
public final class CallManager {
    /**
     * call keeps the last non-null primary picked by updateState and is the final fallback of
     * getPrimaryCall; currentCall holds the latest pick and can be null.
     */
    public static Call call;
    public static Call currentCall;
    public static InCallService inCallService;
    /**
     * CopyOnWriteArrayList lets the for-each loops iterate over a snapshot, so calls and listeners
     * can change during a loop without a ConcurrentModificationException.
     */
    public static final List<Call> calls = new CopyOnWriteArrayList<>();
    public static final List<CallStateListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * An alias, not a copy: adding through either name changes the same list.
     */
    public static final List<CallStateListener2> callStateListeners = listeners;
    public static String dialedNumber = "";

    /**
     * Companion is declared before the aliases, so static initialisation assigns them a non-null
     * object; placing them above it would leave them null.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final CallTracker INSTANCE = Companion;
    public static final CallTracker instance = Companion;
    public static final CallTracker callTracker = Companion;
    public static final CallTracker callState = Companion;

    private CallManager() {
    }

    /** The call shown first: a ringing call (a call waiting over an active one), then an active call, then a held one. */
    public static Call getPrimaryCall() {
        Call held = null;
        // The first pass returns a top-level ringing call first, so a call waiting over an active
        // one takes the screen.
        for (Call c : calls) {
            if (CallUtils.getCallState(c) == Call.STATE_RINGING && c.getParent() == null) return c;
        }
        // The second pass returns the first top-level call that is neither held nor disconnected
        // and remembers the first held call in list order. For example, [A held, B active] gives
        // B, and [A held, C held] gives A.
        for (Call c : calls) {
            int state = CallUtils.getCallState(c);
            if (state == Call.STATE_HOLDING) {
                if (held == null) held = c;
            } else if (state != Call.STATE_DISCONNECTED && c.getParent() == null) {
                return c;
            }
        }
        if (held != null) return held;
        // Reached when nothing is ringing, live or held; it returns the last primary that
        // updateState stored, or null once onCallRemoved has cleared it.
        return call;
    }

    public static List<Call> getCalls() {
        // Conference children, which have a parent, are left out, and a new list is built on every
        // call, so callers can change it without touching calls.
        List<Call> top = new ArrayList<>();
        for (Call c : calls) {
            if (c.getParent() == null) top.add(c);
        }
        return top;
    }

    public static Call currentCall() {
        return currentCall;
    }

    /** Makes the primary call current and tells the listeners. */
    public static void updateState() {
        // currentCall follows the pick even when it is null, but call keeps its old value in that
        // case. Each listener gets onCallStateChanged before onCallsChanged.
        Call primary = getPrimaryCall();
        currentCall = primary;
        if (primary != null) call = primary;
        for (CallStateListener2 listener : listeners) {
            listener.onCallStateChanged(primary);
            listener.onCallsChanged();
        }
    }

    public static void onCallRemoved(Call removed) {
        // References are cleared before updateState so that the fallback in getPrimaryCall cannot
        // return the removed call.
        calls.remove(removed);
        if (call == removed) call = null;
        if (currentCall == removed) currentCall = null;
        updateState();
    }

    /** The state of the current call, or CallConstants.DISCONNECTED when none is left. */
    public static int currentState() {
        Call primary = getPrimaryCall();
        return primary == null ? CallConstants.DISCONNECTED : CallUtils.getCallState(primary);
    }

    /** Ends the current call. */
    public static void reset() {
        // Goes through updateCall(false, …): a ringing call is rejected, any other is
        // disconnected, and nothing happens when there is no call.
        Companion.hangUp();
    }

    public static void setDialedNumber(Boolean playTone, String number) {
        // The number is stored even when no tone is played. Only its last character is sent as
        // DTMF, so "123" plays '3'. A null playTone counts as false, and the tone is stopped right
        // after it starts.
        dialedNumber = number;
        Call primary = getPrimaryCall();
        if (primary != null && number != null && !number.isEmpty() && Boolean.TRUE.equals(playTone)) {
            char digit = number.charAt(number.length() - 1);
            primary.playDtmfTone(digit);
            primary.stopDtmfTone();
        }
    }

    public static class CallTracker {
        public Call getPrimaryCall() {
            return CallManager.getPrimaryCall();
        }

        public List<Call> getCalls() {
            return CallManager.getCalls();
        }

        public Call getActiveCall() {
            // Unlike getCalls this scans every call, children included, and returns the first one
            // that is active.
            for (Call c : calls) {
                if (CallUtils.getCallState(c) == Call.STATE_ACTIVE) return c;
            }
            return null;
        }

        /** The current call as an ActiveCall, or a HeldCall when a second call is on hold. */
        public CallState getCurrentCall() {
            Call primary = CallManager.getPrimaryCall();
            Call second = null;
            // The loop keeps overwriting second, so with several held top-level calls the last one
            // in order becomes the second call. For example, primary A with B held gives
            // HeldCall(A, B); with no call it gives ActiveCall(null).
            for (Call c : getCalls()) {
                if (c != primary && CallUtils.getCallState(c) == Call.STATE_HOLDING) second = c;
            }
            if (primary != null && second != null) return new HeldCall(primary, second);
            return new ActiveCall(primary);
        }

        public Integer getCurrentCallId() {
            Call primary = CallManager.getPrimaryCall();
            // The identity hash is stable for a given Call object and null when there is no call.
            return primary == null ? null : System.identityHashCode(primary);
        }

        public void registerListener(CallStateListener2 listener) {
            // The contains check stops a listener from being added twice and so being notified
            // twice.
            if (!listeners.contains(listener)) listeners.add(listener);
        }

        public void removeListener(CallStateListener2 listener) {
            listeners.remove(listener);
        }

        public void refresh() {
            CallManager.updateState();
        }

        public void update() {
            CallManager.updateState();
        }

        /** Answers the current call, or declines it (a ringing call is rejected, any other ended). */
        public void updateCall(boolean answer, Object unused) {
            Call primary = CallManager.getPrimaryCall();
            if (primary == null) return;
            if (answer) {
                // Video state 0 is VideoProfile.STATE_AUDIO_ONLY, so the call is answered as audio
                // only.
                primary.answer(0);
            } else if (CallUtils.getCallState(primary) == Call.STATE_RINGING) {
                // Rejects without sending a text message.
                primary.reject(false, null);
            } else {
                primary.disconnect();
            }
        }

        public void hangUp() {
            updateCall(false, null);
        }
    }

    public static final class Companion extends CallTracker {
    }
}
