/*
 * Follows a single call from CallService's onCallAdded through its notification and the call
 * screen to the after-call screen. addCall starts the service, hands it a FakeTelecom call from
 * 5550100 and idles the main looper, so that the notification and the activity start it triggers
 * can be inspected. Actions on the notification or the screen are checked through FakeTelecom's
 * recorded requests. FakeTelecom.reset() in setUp keeps requests from one test out of the next.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telecom.Call;
import androidx.fragment.app.DialogFragment;
import calls.CallManager;
import calls.FakeTelecom;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InCallTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        FakeTelecom.reset();
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
    }

    /**
     * The notification, the started activity and CallManager's call all exist once this returns,
     * because the idle runs the service's posted work.
     */
    private CallService addCall(int state, int direction) {
        CallService service = Robolectric.setupService(CallService.class);
        service.onCallAdded(FakeTelecom.newCall("5550100", state, direction));
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void ringingCallPostsNotificationAndOpensCallScreen() {
        addCall(Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        // A ringing call posts exactly one notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The service also starts the call screen itself, so the full-screen path is covered
        // besides the notification.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test // A call the user places (Telecom adds it dialing, screen on) opens the call screen at once
    public void placedCallOpensOutgoingCallScreen() {
        addCall(Call.STATE_DIALING, Call.Details.DIRECTION_OUTGOING);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built with the very intent the service started.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        assertEquals(app.getString(R.string.outgoing_call), activity.getBinding().txtName.getText().toString());
        assertEquals("5550100", activity.getBinding().txtContactNumber.getText().toString());
        assertTrue(activity.getBinding().imgEndCall.isShown());
    }

    @Test
    public void answerFromNotificationAnswersTheCall() throws Exception {
        addCall(Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // For a ringing call the second action is Answer; the first is Decline.
        notification.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FakeTelecom.requests.contains("answerCall"));
    }

    @Test // Once an incoming call is answered, its notification says it is ongoing and offers hang-up
    public void answeredCallNotificationSaysOngoing() {
        addCall(Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        Call call = CallManager.calls.get(0);
        FakeTelecom.setState(call, "5550100", Call.STATE_ACTIVE, Call.Details.DIRECTION_INCOMING);
        // After the state change the same notification is updated in place, so index 0 now shows
        // the ongoing text and its first action becomes Hang up.
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.ongoing_call), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.hang_up), notification.actions[0].title.toString());
    }

    @Test
    public void callScreenShowsNumberAndHangsUp() {
        addCall(Call.STATE_ACTIVE, Call.Details.DIRECTION_OUTGOING);
        // Built without an intent: the screen takes the call from CallManager.
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        assertEquals("5550100", activity.getBinding().txtContactNumber.getText().toString());
        activity.getBinding().imgEndCall.performClick();
        assertTrue(FakeTelecom.requests.contains("disconnectCall"));
        // The "call ended" text is set as soon as the hang-up is clicked, without waiting for
        // Telecom to disconnect the call.
        assertEquals(app.getString(R.string.call_ended), activity.getBinding().txtCallEnded.getText().toString());
    }

    @Test // The last call ends: the after-call screen opens with the caller's number
    public void endedCallOpensAfterCallScreen() throws Exception {
        CallService service = addCall(Call.STATE_ACTIVE, Call.Details.DIRECTION_OUTGOING);
        Call call = CallManager.calls.get(0);
        FakeTelecom.setState(call, "5550100", Call.STATE_DISCONNECTED, Call.Details.DIRECTION_OUTGOING);
        // The call is removed after being marked disconnected, which leaves no call at all.
        service.onCallRemoved(call);
        Intent started = null;
        // Each call to getNextStartedActivity consumes one intent, so the loop keeps going until
        // it finds the one carrying callContact, skipping the call screen started earlier. idleFor
        // moves the main looper clock on by one second so delayed posts also run.
        for (int i = 0; i < 50 && (started == null || !started.hasExtra("callContact")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity",
                started.getComponent().getClassName());
        // The contact extra is a string that contains the caller's number.
        assertTrue(started.getStringExtra("callContact").contains("5550100"));
    }
}
