package app.callstate;

/** What CallManager.getCurrentCall() returns: calls.ActiveCall or calls.HeldCall. */
public abstract class CallState {
}
