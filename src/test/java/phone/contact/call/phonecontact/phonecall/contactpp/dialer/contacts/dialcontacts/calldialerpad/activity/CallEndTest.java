/*
 * Tests of the after-call screen, CallEnd24Activity, mostly started through launch, which passes
 * the caller as a JSON string extra and a 42-second duration. Each test works one feature: the
 * call summary read from the recents table, reminders stored with an exact alarm, SMS replies,
 * adding and blocking the caller, and opening a saved contact from the call history. Test data is
 * written through the activity's own repositories; because Room delivers LiveData from its
 * executor, the tests sleep and idle the main looper in loops of at most 50 rounds of 100 ms until
 * the views fill.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.role.RoleManager;
import android.provider.BlockedNumberContract;
import phoneproviders.PhoneProviders;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.wallpaper.ContactRepository;
import java.util.Arrays;
import org.robolectric.android.controller.ActivityController;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CallEndTest {
    /**
     * Sets up no permissions, role or providers; tests that need them set those before calling.
     */
    private CallEnd24Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen parses this JSON for the caller, so every later lookup in these tests keys on
        // the number 5550100.
        Intent intent = new Intent(app, CallEnd24Activity.class)
                .putExtra("callContact", "{\"name\":\"Ann\",\"photoUri\":\"\",\"number\":\"5550100\",\"normalizeNumber\":\"5550100\",\"numberLabel\":\"\"}")
                .putExtra("callDuration", 42);
        return Robolectric.buildActivity(CallEnd24Activity.class, intent).setup().get();
    }

    @Test // The after-call screen shows who was called, and the last call with the number from the recents table
    public void showsTheCall() throws Exception {
        CallEnd24Activity activity = launch();
        assertEquals("Ann", activity.getBinding().txtName.getText().toString());
        // Inserted after launch: the screen's observer must pick the new row up, so the summary
        // cannot be read synchronously.
        activity.getContactViewModel().repository.recentDao.insertRecentContacts(java.util.List.of(new RecentContacts(1, "5550100",
                String.valueOf(System.currentTimeMillis()), 3, "30", "Ann", "5550100", "5550100", "")));
        String missed = activity.getString(R.string.missed_call);
        // At most 50 rounds of 100 ms, about five seconds; the assertion after the loop reports a
        // timeout.
        for (int i = 0; i < 50 && !activity.getBinding().txtCallInfo.getText().toString().startsWith(missed); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getBinding().txtCallInfo.getText().toString().startsWith(missed));
    }

    @Test // An after-call reminder is stored and gets an exact alarm; its delete in the list removes both
    public void reminderSavedThenDeleted() throws Exception {
        CallEnd24Activity activity = launch();
        activity.getBinding().txtCreateNewReminder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().etRemindMe.setText("Call back");
        // Item 1 of the date wheel, one day after item 0.
        activity.getBinding().datePicker.scrollToItem(1); // tomorrow
        activity.getBinding().txtSaveReminder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first stored reminder for the caller's number; get(0) fails if the save wrote
        // nothing.
        CallReminders row = activity.getCallReminderModel().repository.reminderDao.getRemindersByNumber("5550100").get(0);
        assertEquals("Call back", row.getReminderTitle());
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // peek leaves the alarm scheduled, so the later check can see it removed by the delete.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The PendingIntent's saved intent shows the alarm targets ReminderTriggerReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderTriggerReceiver.class.getName(), fired.getComponent().getClassName());
        // The alarm time must equal the stored reminder time exactly, in milliseconds.
        assertEquals(row.getReminderTime(), alarm.triggerAtTime);
        RecyclerView list = activity.getBinding().rvReminders;
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) { // Room's LiveData arrives from its executor
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // measure(0, 0) is unspecified in both directions; the 1000 by 1000 layout then binds the
        // first row so its delete icon exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCallReminderModel().repository.reminderDao.getRemindersByNumber("5550100").isEmpty());
        // Deleting one reminder must cancel its alarm too, leaving no scheduled alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test // A typed, then each canned after-call message goes to the SMS app for the caller's number; each reply row shows the text it sends
    public void messagesOpenSms() {
        CallEnd24Activity activity = launch();
        activity.getBinding().etMessage.setText("Late");
        activity.getBinding().imgSendMEssage.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // The typed text goes out as an smsto Uri for the caller's number with the text in the
        // sms_body extra.
        assertEquals("smsto:5550100", sms.getDataString());
        assertEquals("Late", sms.getStringExtra("sms_body"));
        LinearLayout[] rows = {activity.getBinding().reply1, activity.getBinding().reply2, activity.getBinding().reply3, activity.getBinding().reply4};
        View[] sends = {activity.getBinding().imgSendMessage1, activity.getBinding().imgSendMessage2, activity.getBinding().imgSendMessage3, activity.getBinding().imgSendMessage4};
        for (int i = 0; i < rows.length; i++) {
            // Each reply row is selected first and then sent with its own send icon.
            rows[i].performClick();
            sends[i].performClick();
            sms = shadowOf(activity).getNextStartedActivity();
            // Child 1 of a row is the TextView with the reply text, which must equal what is sent.
            assertEquals(((TextView) rows[i].getChildAt(1)).getText().toString(), sms.getStringExtra("sms_body"));
        }
    }

    @Test // Add the caller as a contact; the default dialer blocks the caller (blocked-number provider); Home opens the main screen
    public void addBlockThenGoHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Blocking goes through the blocked-number provider, which the code here uses only with
        // the dialer role held.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registered before launch so the block write and the isBlocked check reach the same
        // providers.
        PhoneProviders.register();
        CallEnd24Activity activity = launch();
        activity.getBinding().cardAddNewContact.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddContactActivity.class.getName(), add.getComponent().getClassName());
        // The add-contact form receives the caller's number in the number extra.
        assertEquals("5550100", add.getStringExtra("number"));
        activity.getBinding().cardBlock.performClick();
        assertTrue(BlockedNumberContract.isBlocked(app, "5550100"));
        // After blocking, the button's label flips to unblock.
        assertEquals(activity.getString(R.string.unblock), activity.getBinding().txtBlock.getText().toString());
        activity.getBinding().imgCall.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // After a saved contact's call (stored as written, "555-0134"), a tap on its history row and "View contact" open the contact
    public void savedCallerOpensContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The call carries digits only, while the saved contact below holds a dashed number.
        Intent intent = new Intent(app, CallEnd24Activity.class).putExtra("callDuration", 42)
                .putExtra("callContact", "{\"name\":\"Ann\",\"photoUri\":\"\",\"number\":\"5550134\",\"normalizeNumber\":\"5550134\",\"numberLabel\":\"\"}");
        // The controller is kept so the same screen can later receive a new intent.
        ActivityController<CallEnd24Activity> screen = Robolectric.buildActivity(CallEnd24Activity.class, intent).setup();
        ContactRepository repository = screen.get().getContactViewModel().repository;
        // The stored contact has the dashed number with the digits-only form beside it; the screen
        // must still match it to the call's number.
        repository.dao.insert(new Contacts(7, "Ann", "Ann", "Ann", "", "", "5550134", "", "", "", false, false, "", "", "7",
                Arrays.asList(new NumberModel("2", "5550134", "")), "555-0134", "5550134", "")); // as the contacts sync stores it
        repository.recentDao.insertRecentContacts(Arrays.asList(new RecentContacts(1, "5550134",
                String.valueOf(System.currentTimeMillis()), 2, "30", "Ann", "5550134", "5550134", "")));
        // Stops early once the list is non-empty, or at once while the LiveData has no value yet.
        for (int i = 0; i < 50 && repository.contactsLiveData.getValue() != null && repository.contactsLiveData.getValue().isEmpty(); i++) {
            Thread.sleep(100); // where the contacts list is observed, Room refreshes it from its executor
            shadowOf(Looper.getMainLooper()).idle();
        }
        // newIntent makes the screen load the call again now that the contact and recents rows
        // exist.
        screen.newIntent(intent); // the same screen, filled again for the call
        CallEnd24Activity activity = screen.get();
        RecyclerView list = activity.getBinding().rvCallHistory;
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact width, unspecified height; laying out at 1000 by 1000 then binds the first history
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        Rect name = new Rect();
        // getDrawingRect gives the name's bounds in its own coordinates; the offset call moves
        // them into the row's, so the tap below lands on the name.
        row.findViewById(R.id.txtDisplayName).getDrawingRect(name);
        ((ViewGroup) row).offsetDescendantRectToMyCoords(row.findViewById(R.id.txtDisplayName), name);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a finger on the row's name
            // A real down and up at that point lets the row's touch handling decide what was hit,
            // which performClick would bypass.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, name.centerX(), name.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent carries the contact's name in contactName.
        assertEquals("Ann", shadowOf(activity).getNextStartedActivity().getStringExtra("contactName"));
        activity.getBinding().cardEditContact.performClick();
        assertEquals(ViewContactActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
