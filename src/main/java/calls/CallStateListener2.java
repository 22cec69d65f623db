/*
 * Callback interface for call-list, call-state and audio-route changes; implementors only have to
 * supply the three abstract methods.
 */
package calls;

import android.telecom.Call;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.AudioRoute;

/** Told by CallManager and CallService when the calls or the audio route change. */
public interface CallStateListener2 {
    void onAudioRouteChanged(AudioRoute audioRoute);

    void onCallStateChanged(Call call);

    void onCallsChanged();

    /**
     * By default the new call is not inspected, and the event is treated as a general change of
     * the call list.
     */
    default void onCallAdded(Call call) {
        onCallsChanged();
    }

    default void onAudioStateChanged(AudioRoute audioRoute) {
        onAudioRouteChanged(audioRoute);
    }
}
