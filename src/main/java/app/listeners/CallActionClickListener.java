/*
 * Routes clicks from the in-call screen's buttons to actions on the CallActivity it holds,
 * choosing the action by the integer code given at construction. Codes 0 to 8 leave conference
 * detail, route audio to Bluetooth, toggle hold, open the conference screen, toggle the dial pad,
 * hang up, set a reminder, toggle mute and hang up the primary call. Codes 9 to 13 and any other
 * value each append one dial-pad character. The listener keeps no state of its own: each branch
 * reads or writes the activity's fields and views, and the hang-up branches also consult the
 * shared CallManager tracker and set the static CallService.ignoreNextState flag.
 */
package app.listeners;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.callstate.CallState;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import calls.ActiveCall;
import calls.CallManager;
import calls.CallUtils;
import calls.HeldCall;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ConferenceActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ReminderAlarmCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ReminderBottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;
import kotlin.jvm.internal.Intrinsics;

public final class CallActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; each button gets its own instance with its own code, and any
     * value outside 0 to 13 falls to the default branch, which types "8".
     */
    public final int action;
    /**
     * Screen whose views, fields and methods every branch acts on; it is set once at construction.
     */
    public final CallActivity activity;

    public CallActionClickListener(CallActivity callActivity, int i) {
        this.action = i;
        this.activity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CallActivity callActivity = this.activity;
        switch (i) {
            case 0:
                CallActivity.Companion companion = CallActivity.companion;
                // Kotlin's check throws if the activity is null, before the branch touches it; the
                // same check opens every case.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 0 clears the conference detail flag before refreshConferenceState runs, so
                // the refresh sees the cleared value; case 5 also reads this flag to decide which
                // call to end.
                callActivity.isConferenceDetail = false;
                callActivity.refreshConferenceState();
                return;
            case 1:
                CallActivity.Companion companion2 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                try {
                    // Case 1: with no Bluetooth adapter on the device, or with it switched off,
                    // only a short toast appears; otherwise the activity shows its Bluetooth route
                    // chooser.
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
                        // The duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(callActivity.getApplicationContext(), callActivity.getString(R.string.please_connect_to_bluetooth), 0).show();
                    } else {
                        callActivity.showBluetoothRouteChooser();
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                CallActivity.Companion companion3 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.toggleHold();
                return;
            case 3:
                CallActivity.Companion companion4 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 3 opens the conference screen as a new activity on top of this one.
                callActivity.startActivity(new Intent(callActivity, ConferenceActivity.class));
                return;
            case 4:
                CallActivity.Companion companion5 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                RelativeLayout relativeLayout = callActivity.getBinding().llDialPad;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "llDialPad");
                // Case 4 toggles the dial pad. Visibility 0 is View.VISIBLE, so an open pad is
                // hidden, the main background and top bar come back, and the dial-pad icon is
                // tinted white again.
                if (relativeLayout.getVisibility() == 0) {
                    callActivity.getBinding().imgDialPad.setColorFilter(callActivity.getColor(R.color.txt_white));
                    RelativeLayout relativeLayout2 = callActivity.getBinding().rlMainBack;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rlMainBack");
                    ViewAnimationsKt.show(relativeLayout2);
                    RelativeLayout relativeLayout3 = callActivity.getBinding().llDialPad;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "llDialPad");
                    ViewAnimationsKt.hide(relativeLayout3);
                    LinearLayout linearLayout = callActivity.getBinding().llTopBar;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llTopBar");
                    ViewAnimationsKt.show(linearLayout);
                    return;
                }
                // Pad closed: the icon takes the call foreground color, then the pad is shown
                // while the top bar and main background are hidden, the reverse of the branch
                // above.
                callActivity.getBinding().imgDialPad.setColorFilter(callActivity.getColor(R.color.call_fg_color));
                RelativeLayout relativeLayout4 = callActivity.getBinding().llDialPad;
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "llDialPad");
                ViewAnimationsKt.show(relativeLayout4);
                LinearLayout linearLayout2 = callActivity.getBinding().llTopBar;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTopBar");
                ViewAnimationsKt.hide(linearLayout2);
                RelativeLayout relativeLayout5 = callActivity.getBinding().rlMainBack;
                Intrinsics.checkNotNullExpressionValue(relativeLayout5, "rlMainBack");
                ViewAnimationsKt.hide(relativeLayout5);
                return;
            case 5:
                CallActivity.Companion companion6 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 5 hangs up. The shared CallService flag is raised first, ahead of any
                // disconnect this branch triggers, and nothing here lowers it again.
                CallService.ignoreNextState = true;
                CallManager.CallTracker callTracker = CallManager.INSTANCE;
                CallState currentCall = callTracker.getCurrentCall();
                // Only ActiveCall and HeldCall states lead to a hang-up; any other current state
                // makes the click a no-op.
                if (currentCall instanceof ActiveCall) {
                    Call call = ((ActiveCall) currentCall).call;
                    // When the primary call is the last one, the screen is torn down.
                    // isDisconnecting is marked, the call to end becomes the newest entry in the
                    // tracker's list (or stays the active call if that list is empty), the
                    // activity stops listening to the tracker and finishes its task, and only then
                    // does onCallDisconnected run.
                    if (CallUtils.isLastCall(callTracker.getPrimaryCall())) {
                        callActivity.isDisconnecting = true;
                        List calls = callTracker.getCalls();
                        // Example: with tracker calls [A, B], B is the call passed to
                        // onCallDisconnected.
                        Call call2 = calls.isEmpty() ? null : (Call) calls.get(calls.size() - 1);
                        if (call2 != null) {
                            call = call2;
                        }
                        // Removing the listener before finishing keeps tracker callbacks from
                        // reaching the closing activity.
                        callTracker.removeListener(callActivity.callListener);
                        callActivity.finishAndRemoveTask();
                    }
                    callActivity.onCallDisconnected(call);
                    return;
                } else if (currentCall instanceof HeldCall) {
                    // With a held call in the conference detail view, the second call is
                    // disconnected directly through Telecom, and nothing happens if there is none.
                    // Outside that view, the held state's main call goes to onCallDisconnected.
                    if (callActivity.isConferenceDetail) {
                        Call call3 = ((HeldCall) currentCall).secondCall;
                        if (call3 != null) {
                            call3.disconnect();
                            return;
                        }
                        return;
                    }
                    callActivity.onCallDisconnected(((HeldCall) currentCall).call);
                    return;
                } else {
                    return;
                }
            case 6:
                CallActivity.Companion companion7 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 6 shows a cancelable reminder bottom sheet whose callback reports back to
                // this activity.
                ReminderBottomSheetFragment reminderBottomSheetFragment = new ReminderBottomSheetFragment(new ReminderAlarmCallback(callActivity));
                reminderBottomSheetFragment.setCancelable(true);
                FragmentManager supportFragmentManager = callActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                DialerUtilsKt.showBottomSheet(reminderBottomSheetFragment, supportFragmentManager);
                return;
            case 7:
                CallActivity.Companion companion8 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 7 toggles mute, using hasAnsweredCall as the muted flag. The icon is chosen
                // from the old value, then the flag flips, and the new value is applied to the
                // AudioManager microphone and, when CallManager holds an InCallService, to
                // Telecom's mute state. Example: when the flag is false, a click shows img_unmute,
                // sets the flag to true and mutes the microphone.
                if (!callActivity.hasAnsweredCall) {
                    callActivity.getBinding().imgMute.setImageResource(R.drawable.img_unmute);
                } else {
                    callActivity.getBinding().imgMute.setImageResource(R.drawable.icon_mute);
                }
                callActivity.hasAnsweredCall = !callActivity.hasAnsweredCall;
                CallUtils.getAudioManager(callActivity).setMicrophoneMute(callActivity.hasAnsweredCall);
                CallManager.CallTracker callTracker2 = CallManager.INSTANCE;
                InCallService InCallService = CallManager.inCallService;
                if (InCallService != null) {
                    InCallService.setMuted(callActivity.hasAnsweredCall);
                }
                ImageView imageView = callActivity.getBinding().imgMute;
                boolean z = callActivity.hasAnsweredCall;
                // The description names the next action: while muted it offers turning the
                // microphone on.
                imageView.setContentDescription(callActivity.getString(z ? R.string.turn_microphone_on : R.string.turn_microphone_off));
                return;
            case 8:
                CallActivity.Companion companion9 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Case 8 raises the same flag, then always ends the tracker's primary call,
                // without the last-call teardown of case 5.
                CallService.ignoreNextState = true;
                callActivity.onCallDisconnected(CallManager.INSTANCE.getPrimaryCall());
                return;
            case 9:
                CallActivity.Companion companion10 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // Cases 9 to 13 and the default each append one fixed character chosen by the
                // construction code; for example, code 10 types "#".
                callActivity.appendDialedDigit("0");
                return;
            case 10:
                CallActivity.Companion companion11 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.appendDialedDigit("#");
                return;
            case 11:
                CallActivity.Companion companion12 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.appendDialedDigit("2");
                return;
            case 12:
                CallActivity.Companion companion13 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.appendDialedDigit("4");
                return;
            case 13:
                CallActivity.Companion companion14 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.appendDialedDigit("6");
                return;
            default:
                CallActivity.Companion companion15 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.appendDialedDigit("8");
                return;
        }
    }
}
