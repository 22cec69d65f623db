/*
 * Static helpers that read Telecom call state, duration, capabilities and conferences, and that
 * fetch system services. Null calls are handled as disconnected or absent rather than throwing.
 */
package calls;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.Call;

import java.util.ArrayList;
import java.util.List;

/** Telecom helpers of the in-call screens (the app's other CallUtils is app.calls.CallUtils). */
public final class CallUtils {
    private CallUtils() {
    }

    public static int getCallState(Call call) {
        if (call == null) return Call.STATE_DISCONNECTED;
        // From Android S the state is read from Call.Details, because Call.getState is deprecated
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return call.getDetails().getState();
        return call.getState();
    }

    /** Seconds since the call connected, 0 when it never did. */
    public static int getDuration(Call call) {
        if (call == null) return 0;
        long connectTime = call.getDetails().getConnectTimeMillis();
        // A call that never connected has a connect time of 0, which gives 0 seconds.
        if (connectTime <= 0) return 0;
        // Integer division truncates: a call connected 10,900 ms ago gives 10.
        return (int) ((System.currentTimeMillis() - connectTime) / 1000);
    }

    public static boolean hasCapability(Call call, int capability) {
        return call != null && (call.getDetails().getCallCapabilities() & capability) != 0;
    }

    public static boolean isConference(Call call) {
        return call != null && call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE);
    }

    public static boolean isConferenceCall(Call call) {
        return isConference(call);
    }

    /** The calls merged into the current conference (its children); none when no conference is on. */
    public static List<Call> getConferenceCalls() {
        for (Call call : CallManager.getCalls()) {
            // Returns the children of the first top-level conference call found; an empty list
            // means no conference.
            if (isConference(call)) return call.getChildren();
        }
        return new ArrayList<>();
    }

    /** True when no other call than this one is left. */
    public static boolean isLastCall(Call call) {
        // Only top-level calls are checked and disconnected ones are ignored, so the result is
        // true when the list is empty or holds just this call.
        for (Call other : CallManager.getCalls()) {
            if (other != call && getCallState(other) != Call.STATE_DISCONNECTED) return false;
        }
        return true;
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static boolean isOreoPlus() {
        // Oreo is API 26, the level where notification channels first exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
