/*
 * Robolectric tests of the remind-me flow on the ringing call screen and of the reminder receiver
 * that fires later, run under a plain Application. A fake telecom layer supplies calls that the
 * tests place in CallManager.calls, and it records requests such as rejectCall. setUp resets this
 * fake before every test so that calls and requests from one test do not carry over. The last test
 * calls the receiver's onReceive directly and follows the notification's action through to an
 * outgoing call.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.TelecomManager;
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

/**
 * Configuring the plain platform Application means the app's own application class is not used, so
 * only the state these tests set up exists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderTest {
    private Application app;

    @Before
    public void setUp() {
        FakeTelecom.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test // "Remind me" on the ringing call screen sets an alarm for the reminder receiver and declines the call
    public void remindMeSetsAlarmAndEndsCall() {
        Call call = FakeTelecom.newCall("5550100", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        // The call is added and updateState is run before the activity is built, so the screen
        // finds a ringing call when it starts.
        CallManager.calls.add(call);
        CallManager.updateState();
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        activity.getBinding().imgReminder.performClick();
        // Idling attaches the reminder sheet, which is then the activity's only fragment.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Picking a reminder choice both schedules the alarm and declines the ringing call.
        sheet.requireView().findViewById(R.id.txtRemind5).performClick();
        AlarmManager alarms = activity.getSystemService(AlarmManager.class); // Robolectric keeps alarms per context
        // The scheduled alarm's PendingIntent keeps the intent it will broadcast, which shows
        // where the reminder goes.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ReminderTriggerReceiver.class.getName(), fired.getComponent().getClassName());
        assertTrue(FakeTelecom.requests.contains("rejectCall"));
    }

    @Test // Rotating the ringing call screen while the sheet is open: the restored sheet, whose callback is gone, closes
    public void remindMeSheetOpenOverRotation() {
        CallManager.calls.add(FakeTelecom.newCall("5550100", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING));
        CallManager.updateState();
        org.robolectric.android.controller.ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class).setup();
        controller.get().getBinding().imgReminder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the reminder sheet is attached before the rotation.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test // The reminder fires: a notification with a Call action, which calls the number
    public void reminderFiresNotificationThenCalls() throws Exception {
        Intent intent = new Intent(app, ReminderTriggerReceiver.class)
                .putExtra("contact_number", "5550100").putExtra("contact_name", "Ann").putExtra("title", "Call back");
        // onReceive is called directly on a new receiver, with no broadcast involved.
        new ReminderTriggerReceiver().onReceive(app, intent);
        // The receiver's notification is the only one posted, so the test takes the first.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.call), notification.actions[0].title.toString());
        // CALL_PHONE is granted only here, just before the Call action is used.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Sending the action's PendingIntent and idling the looper runs whatever component it
        // targets.
        notification.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The call is placed through TelecomManager with a tel: URI built from the contact_number
        // extra.
        assertEquals("tel:5550100", shadowOf(app.getSystemService(TelecomManager.class)).getAllOutgoingCalls().get(0).address.toString());
    }
}
