/*
 * Makes real android.telecom.Call objects for tests without a running Telecom service. newCall
 * builds a Call through its hidden constructor with an adapter proxy, then setState gives it
 * details and a state through the Robolectric shadow. Whatever the app asks of the call is logged
 * by method name into requests. reset empties requests and CallManager's static lists and fields,
 * so a test starts with no call left over.
 */
package calls;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import com.android.internal.telecom.IInCallAdapter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import android.telecom.Phone;

/** Builds Telecom calls through Robolectric's ShadowCall; records what the app asks Telecom to do. */
public final class FakeTelecom {
    /**
     * Static, so it is shared by every test in the process until reset clears it.
     */
    public static final List<String> requests = new ArrayList<>();

    public static Call newCall(String number, int state, int direction) {
        // A dynamic proxy implements every adapter method at once: each request the app makes on
        // the call only appends that method's name and returns null.
        IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    requests.add(method.getName());
                    return null;
                });
        // The id "call-" plus the number matches the id setState gives the parcelable, so both
        // describe the same call.
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Phone.class, null),
                ClassParameter.from(String.class, "call-" + number), ClassParameter.from(InCallAdapter.class, new InCallAdapter(adapter)),
                ClassParameter.from(String.class, "app"), ClassParameter.from(int.class, 35));
        setState(call, number, state, direction);
        return call;
    }

    public static void setState(Call call, String number, int state, int direction) {
        // With no cause, the call's details carry a null disconnect cause.
        setState(call, number, state, direction, null);
    }

    /** As Telecom reports it, with the cause of a disconnect (e.g. DisconnectCause.MISSED). */
    public static void setState(Call call, String number, int state, int direction, DisconnectCause cause) {
        // The three list fields are given empty lists rather than left unset.
        ParcelableCall parcelable = new ParcelableCall.ParcelableCallBuilder().setId("call-" + number)
                .setState(state).setDisconnectCause(cause).setHandle(Uri.fromParts("tel", number, null)).setCallDirection(direction)
                .setCannedSmsResponses(new ArrayList<>()).setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>()).createParcelableCall();
        // Details are set on the shadow before its state, so both are in place once the call
        // reports the new state.
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(parcelable));
        shadowOf(call).setState(state);
    }

    public static void reset() {
        requests.clear();
        // CallManager's fields are static, so without clearing them a call from one test would
        // still be seen by the next.
        CallManager.calls.clear();
        CallManager.listeners.clear();
        CallManager.call = null;
        CallManager.currentCall = null;
        CallManager.inCallService = null;
    }
}
