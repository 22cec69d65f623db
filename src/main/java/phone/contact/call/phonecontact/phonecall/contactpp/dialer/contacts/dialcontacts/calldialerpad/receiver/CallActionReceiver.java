/*
 * Handles two broadcast actions for an incoming call, chosen by the intent's action string.
 * Decline raises CallService.ignoreNextState, then tells the shared CallManager tracker there is
 * no call, and clears the app's notifications only if no call is still active. Accept answers the
 * call held in CallManager.call, if there is one, and opens CallActivity. Any exception in either
 * path is swallowed, and a null or unknown action does nothing.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;

import calls.CallManager;
import calls.CallUtils;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // The hashCode switch is only a quick filter; each case still checks the full string
            // with equals, because different strings can share a hash.
            switch (action.hashCode()) {
                case 1049197928:
                    if (action.equals("phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpaddecline_call")) {
                        try {
                            // The flag is set before updateCall runs, so it is already in place
                            // when the tracker changes state.
                            CallService.ignoreNextState = true;
                            CallManager.CallTracker tracker = CallManager.INSTANCE;
                            tracker.updateCall(false, null);
                            // cancelAll removes every notification this app posted, so it runs
                            // only when no other call is still active; otherwise an ongoing call
                            // would lose its notification.
                            if (tracker.getActiveCall() == null) {
                                CallUtils.getNotificationManager(context).cancelAll();
                            }
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    return;
                case 1105309620:
                    if (action.equals("phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpadaccept_call")) {
                        try {
                            CallManager.CallTracker tracker = CallManager.INSTANCE;
                            Call call = CallManager.call;
                            if (call != null) {
                                // 0 is VideoProfile.STATE_AUDIO_ONLY, so the call is answered as
                                // audio only.
                                call.answer(0);
                            }
                            context.startActivity(CallActivity.Companion.createIntent(CallActivity.companion, context, false, 2));
                            return;
                        } catch (Exception e2) {
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
