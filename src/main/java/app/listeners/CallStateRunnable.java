/*
 * Runs one of three call-screen steps, chosen by mode. Mode 0 shows the call-ended text and
 * schedules mode 1 200 ms later. Mode 1 uses the current call to decide whether the screen is
 * tearing down or should keep showing the primary call. Any other mode clears the answering flag.
 * All work goes through the CallActivity passed in and the shared CallManager singleton.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import ads2.AdManager;
import app.callstate.CallState;
import calls.ActiveCall;
import calls.CallManager;
import calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ConferenceActivity;

import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import plugin.adsdk.service.api.ListModel;

public final class CallStateRunnable implements Runnable {
    /**
     * 0, 1 or any other value; selects the branch taken in run.
     */
    public final int mode;
    public final CallActivity activity;

    public CallStateRunnable(CallActivity callActivity, int i) {
        this.mode = i;
        this.activity = callActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CallActivity callActivity = this.activity;
        switch (i) {
            case 0:
                CallActivity.Companion companion = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // All three ended labels get the same text, whichever layout variant is visible.
                callActivity.getBinding().txtCallEnded.setText(String.valueOf(callActivity.getString(R.string.call_ended)));
                callActivity.getBinding().txtCallEndedAlt.setText(String.valueOf(callActivity.getString(R.string.call_ended)));
                callActivity.getBinding().txtCallEndedSmall.setText(String.valueOf(callActivity.getString(R.string.call_ended)));
                // The no-argument Handler uses the looper of the thread running this step, so mode
                // 1 runs on that same thread 200 ms later.
                new Handler().postDelayed(new CallStateRunnable(callActivity, 1), 200L);
                return;
            case 1:
                CallActivity.Companion companion2 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                CallState currentCall = CallManager.INSTANCE.getCurrentCall();
                // Only an ActiveCall updates isDisconnecting. For any other current call the flag
                // keeps the value it had.
                if (currentCall instanceof ActiveCall) {
                    int callState = CallUtils.getCallState(((ActiveCall) currentCall).call);
                    // States 7 and 10 both count as disconnecting.
                    if (callState == 7 || callState == 10) {
                        callActivity.isDisconnecting = true;
                    } else {
                        callActivity.isDisconnecting = false;
                    }
                }
                String str = null;
                if (callActivity.isDisconnecting) {
                    try {
                        if (DialerUtilsKt.isCallEndScreenEnabled(callActivity)) {
                            // The JSON stored under adDetails_v25 is parsed once, and that one
                            // ListModel is assigned to all three AdManager fields before the
                            // finish is scheduled.
                            String string = PreferenceManager.getDefaultSharedPreferences(callActivity.getApplicationContext()).getString("adDetails_v25", null);
                            if (string != null) {
                                str = string;
                            }
                            if (str != null) {
                                AdManager.adConfig = AdManager.config = AdManager.adDetails = (ListModel) new Gson().fromJson(str, ListModel.class);
                            }
                            callActivity.scheduleFinish();
                        }
                    } catch (Exception unused) {
                    }
                    // Reached even when the block above threw, because every exception there is
                    // swallowed. A throw while parsing skips scheduleFinish but not this
                    // registration.
                    CallManager.INSTANCE.registerListener(callActivity.callListener);
                    return;
                }
                try {
                    // Any open conference screen is closed first, and errors from finishing it are
                    // ignored.
                    Activity activity = ConferenceActivity.instance;
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception unused2) {
                }
                callActivity.refreshConferenceState();
                CallManager.CallTracker callTracker = CallManager.INSTANCE;
                // When the primary call is in state 3, the activity is marked as in conference
                // detail, and its hold state is updated and toggled before observation starts.
                if (CallUtils.getCallState(callTracker.getPrimaryCall()) == 3) {
                    callActivity.isConferenceDetail = true;
                    callActivity.updateHoldState(callTracker.getPrimaryCall());
                    callActivity.toggleHold();
                }
                // Observation and click wiring come last, so they see the state set above.
                callActivity.observeCall(callTracker.getPrimaryCall());
                callActivity.setupClickListeners();
                return;
            default:
                CallActivity.Companion companion3 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Any mode other than 0 and 1 lands here.
                callActivity.isAnswering = false;
                return;
        }
    }
}
