/*
 * Exercises the Recents tab end to end: calls are written into the framework call log, the app
 * imports them into its own store, and the assertions read what the fragment's adapter lists or
 * what the call log still holds. Helpers build each scenario. recents seeds two calls and opens
 * MainActivity on the missed-call intent, and grantRoleFromContactsTab walks through the
 * dialer-role grant. waitFor polls the adapter and forces a layout so that row views exist, and
 * firstRow reads a view from adapter position 1. The activity field carries the screen from these
 * helpers to the assertions, so a helper must run before waitFor or firstRow. Deletion tests
 * re-query the call log in a loop, because the count changes only after the app's work has run.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/** The call-log observer, the Recents tab's filter and search, calling back, the row menu, a number's details screen and its call history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecentsJobsTest {
    /**
     * Set by recents, grantRoleFromContactsTab or a test directly; waitFor and firstRow read it
     * and throw NullPointerException if it is still null.
     */
    MainActivity activity;

    @Before
    public void phoneProviders() {
        // Runs before every test, so each one starts with the phone providers that the call-log
        // and contacts inserts below write to.
        StartRunner.registerPhoneProviders();
    }

    /** The call log holds a missed call from 5550111 and an outgoing one to 5550122; Recents is opened. */
    CallLogFragment recents() throws Exception {
        // The missed call is one second newer than the outgoing one, so it sorts first and sits at
        // adapter position 1; firstRow and the tap tests rely on that.
        long now = System.currentTimeMillis();
        call("5550111", CallLog.Calls.MISSED_TYPE, now);
        call("5550122", CallLog.Calls.OUTGOING_TYPE, now - 1000);
        // RecentsTabTest.start grants the permissions and the dialer role before the screen is
        // built; the missed-call intent opens the Recents page directly.
        activity = RecentsTabTest.start(MainActivity.createMissedCallIntent(RuntimeEnvironment.getApplication()));
        // Waits until both seeded calls are listed; the result is dropped because each test
        // asserts its own list.
        waitFor(2);
        return activity.callLogFragment;
    }

    /** First run: permissions held, the user makes the app the dialer from the Contacts tab's button. */
    void grantRoleFromContactsTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted but the role is not, so the Contacts tab offers its allow button
        // instead of the app already being the dialer.
        Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, MainActivity.createMissedCallIntent(app)).setup();
        activity = screen.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getContactsFragment().binding.btnAllow.performClick();
        // The role request was started for result; its intent is kept so the result can be
        // answered later.
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pausing before the role is added and resuming after it matches the system dialog
        // covering the screen, so the resume path already finds the role held.
        screen.pause();
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        // receiveResult hands RESULT_OK for that request to the activity's own result handling.
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        screen.resume();
        // A second second of looper time lets the work started by the result and the resume
        // complete.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void call(String number, int type, long date) {
        // A duration of zero suits missed and outgoing test calls; answered calls use the
        // four-argument form to carry a length.
        call(number, type, date, 0);
    }

    static void call(String number, int type, long date, int duration) {
        // One row is written through the content resolver into the call log, the same provider the
        // app imports from.
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, number);
        call.put(CallLog.Calls.TYPE, type);
        call.put(CallLog.Calls.DATE, date);
        call.put(CallLog.Calls.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
    }

    /** The numbers the list shows, once it shows n rows (or after 10 s). */
    List<String> waitFor(int n) throws Exception {
        List<String> shown = new ArrayList<>();
        // There are 50 rounds: each advances the main looper by 200 ms, 10 s of looper time in
        // all, and sleeps 50 ms of real time so background threads can finish. The list is rebuilt
        // every round.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown.clear();
            // Only RecentContacts entries count; the adapter also holds other items, such as the
            // date header above the first row.
            for (Object item : activity.callLogFragment.adapter.getItems()) {
                if (item instanceof RecentContacts) shown.add(((RecentContacts) item).getNumberOg());
            }
            // If n is never reached, the last list is returned anyway, and the caller's assertion
            // shows what was listed.
            if (shown.size() == n) break;
        }
        // The RecyclerView creates row views only after measure and layout; an exact 1080 by 1800
        // pixel pass gives room for the rows that firstRow and the tests look up.
        View root = activity.callLogFragment.getBinding().getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1800);
        return shown;
    }

    /** The row view of the first call (position 1, under the date header). */
    View firstRow(int id) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // waitFor must run first; otherwise reading itemView throws NullPointerException.
        return activity.callLogFragment.getBinding().rvCallLogs.findViewHolderForAdapterPosition(1).itemView.findViewById(id);
    }

    @Test
    public void aCallLoggedAfterTheDialerRoleIsGrantedIsImported() throws Exception {
        // The role arrives after the screen is already running, so the later call shows the import
        // keeps watching once the grant comes in.
        grantRoleFromContactsTab();
        call("5550133", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis());
        assertEquals(List.of("5550133"), waitFor(1));
    }

    @Test
    public void aCallLoggedAfterTheRecentsTabGetsTheDialerRoleIsImported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        // Unlike grantRoleFromContactsTab, the screen is not paused and resumed around the grant,
        // so the import must follow from the role result alone.
        activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createMissedCallIntent(app)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.callLogFragment.getBinding().btnPermission.performClick();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        call("5550133", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis());
        assertEquals(List.of("5550133"), waitFor(1));
    }

    @Test
    public void aCallEndingWhileTheAppRunsIsImportedWhenItStartedWithThePermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        // With no activity created, only the application's own start can register anything that
        // imports the new call.
        app.onCreate(); // the app starts with the permissions held; no screen is open
        call("5550133", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis());
        // The app's database is read directly through the repository's DAO, since no screen exists
        // to show the row.
        app.contacts.db.RecentContactsDao recents = ((MyApp) app).getRepository().recentDao;
        // Up to 100 checks with a 50 ms sleep in the update clause, about 5 s of real time; the
        // loop stops as soon as the table holds a row.
        for (int i = 0; i < 100 && recents.getAllRecentContacts().isEmpty(); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("5550133", recents.getAllRecentContacts().get(0).getNumberOg());
    }

    @Test
    public void missedTabAndSearchFilterTheList() throws Exception {
        CallLogFragment fragment = recents();
        RecyclerView tabs = fragment.getBinding().rvTabs;
        // Tab position 1 is the missed filter; only 5550111 was a missed call, so it alone stays.
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of("5550111"), waitFor(1));
        // Tab position 0 restores the full list, so the search below filters both calls and not
        // just the missed one.
        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, waitFor(2).size()); // the All list is back before the user types
        // The text 0122 occurs only inside 5550122, so a match on part of the number leaves that
        // single row.
        fragment.getBinding().etSearch.setText("0122");
        assertEquals(List.of("5550122"), waitFor(1));
    }

    @Test // An answered call logged over a missed one: its row shows its duration, not the missed label
    public void anAnsweredCallsRowShowsItsDuration() throws Exception {
        // The missed call is logged before the role is granted; the later incoming call is one
        // second newer and 44 s long, so it becomes the first row.
        call("5550111", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis());
        grantRoleFromContactsTab();
        waitFor(1);
        call("5550144", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() + 1000, 44);
        assertEquals("5550144", waitFor(2).get(0));
        TextView date = (TextView) firstRow(R.id.txtDate);
        // The row's date text must not be the missed-call label carried over from the earlier call
        // of that list.
        assertFalse(date.getText().toString().equals(activity.getString(R.string.missed_call)));
        assertEquals(View.VISIBLE, firstRow(R.id.txtDuration).getVisibility());
    }

    @Test
    public void tappingARowCallsTheNumberBack() throws Exception {
        recents();
        // cardSelection is the row's tap target; the TelecomManager shadow records outgoing calls,
        // so the first one's address shows which number was dialled.
        firstRow(R.id.cardSelection).performClick();
        ShadowLooper.idleMainLooper();
        TelecomManager telecom = activity.getSystemService(TelecomManager.class);
        assertEquals("tel:5550111", Shadows.shadowOf(telecom).getAllOutgoingCalls().get(0).address.toString());
    }

    @Test
    public void infoOpensTheUnknownNumberScreen() throws Exception {
        recents();
        // 5550111 has no saved contact, so the info icon opens ViewRecentContactActivity with the
        // number under the extra numberOg.
        firstRow(R.id.imgInfo).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewRecentContactActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5550111", next.getStringExtra("numberOg"));
    }

    @Test
    public void rowMenuDeletesTheNumbersHistory() throws Exception {
        recents();
        // A long press opens the row's popup window, kept in the fragment's popupWindow field,
        // whose delete entry leads to a confirmation dialog.
        firstRow(R.id.cardSelection).performLongClick();
        activity.callLogFragment.popupWindow.getContentView().findViewById(R.id.txtPopupDelete).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the deleted number leaves the list; 5550122 stays.
        assertEquals(List.of("5550122"), waitFor(1));
        // left starts at -1 so the loop runs at least once; it re-queries up to 20 times, 100 ms
        // apart, until no call-log row for 5550111 remains.
        int left = -1;
        for (int i = 0; i < 20 && left != 0; i++, Thread.sleep(100)) {
            try (Cursor c = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "number = ?", new String[]{"5550111"}, null)) {
                left = c.getCount();
            }
        }
        assertEquals(0, left);
    }

    /** The screen the given activity started last, launched. */
    static Activity next(Activity from) throws Exception {
        // Idling first makes sure a start queued by a click has been recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name; asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The screen is built from the same intent, so it gets the extras the caller passed, and
        // setup carries it through create, start and resume.
        Activity started = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return started;
    }

    @Test
    public void infoOnASavedContactsCallOpensTheContact() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // An empty raw contact gets an id, and the name and phone data rows attach to it, making
        // 5550111 a saved contact named Ann.
        long raw = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues name = new ContentValues();
        name.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
        name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Ann");
        resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
        phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "5550111");
        resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
        // The call is logged before the grant, so the first import after grantRoleFromContactsTab
        // brings it in.
        call("5550111", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis());
        grantRoleFromContactsTab();
        waitFor(1);
        firstRow(R.id.imgInfo).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewContactActivity.class.getName(), next.getComponent().getClassName());
        // For a saved number, the info icon opens ViewContactActivity instead and passes the
        // contact's name under contactName.
        assertEquals("Ann", next.getStringExtra("contactName"));
    }

    @Test
    public void unknownNumberScreenMenuOffersOnlyBlockingAndBlocks() throws Exception {
        recents();
        firstRow(R.id.imgInfo).performClick();
        // next launches the details screen from the intent the info tap started, so the screen
        // receives the number.
        ViewRecentContactActivity details = (ViewRecentContactActivity) next(activity);
        details.getBinding().llMore.performClick();
        app.databinding.PopupLayoutBinding menu = details.getCustomPopupLayout();
        for (View entry : new View[]{menu.txtShareContact, menu.txtMenuOption, menu.txtEditContact, menu.txtDeleteContact}) {
            assertEquals(View.GONE, entry.getVisibility()); // no contact to share, give a ringtone, edit or delete
        }
        ((View) details.getCustomPopupLayout().txtBlockNumber).performClick();
        // isBlocked queries the blocked-number provider, so this passes only if the tap actually
        // wrote the number there.
        assertTrue(BlockedNumberContract.isBlocked(details, "5550111"));
    }

    @Test
    public void unknownNumberScreenCallsTheNumber() throws Exception {
        recents();
        firstRow(R.id.imgInfo).performClick();
        ViewRecentContactActivity details = (ViewRecentContactActivity) next(activity);
        // The call card on the details screen dials the number, just as tapping the row does.
        details.getBinding().cardCall.performClick();
        ShadowLooper.idleMainLooper();
        TelecomManager telecom = details.getSystemService(TelecomManager.class);
        assertEquals("tel:5550111", Shadows.shadowOf(telecom).getAllOutgoingCalls().get(0).address.toString());
    }

    @Test
    public void callHistoryDeletesOnlyTheSelectedCall() throws Exception {
        // A second missed call from 5550111, one minute older, makes three call-log rows in all;
        // waitFor(3) below confirms each call has its own row.
        call("5550111", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis() - 60000);
        recents();
        waitFor(3);
        firstRow(R.id.imgInfo).performClick();
        ViewRecentContactActivity details = (ViewRecentContactActivity) next(activity);
        details.getBinding().txtCallHistory.performClick();
        CallHistoryActivity history = (CallHistoryActivity) next(details);
        // Up to 30 rounds of 100 ms looper time and 100 ms sleep, until the history lists both
        // calls of the number.
        for (int i = 0; i < 30 && calls(history.adapter.getItems()) != 2; i++, Thread.sleep(100)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, calls(history.adapter.getItems()));
        RecyclerView rows = history.getBinding().rvCallHistory;
        // The history list is measured and laid out by hand for the same reason as in waitFor:
        // otherwise its row views do not exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1800);
        // A long press on position 1 selects that one call, so the delete button acts on the
        // selection and not on the whole history.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardSelection).performLongClick();
        history.getBinding().imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        int left = -1;
        // Exactly one row must remain in the call log: the call that was not selected.
        for (int i = 0; i < 30 && left != 1; i++, Thread.sleep(100)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try (Cursor c = history.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "number = ?", new String[]{"5550111"}, null)) {
                left = c.getCount();
            }
        }
        assertEquals(1, left);
    }

    @Test
    public void callHistoryScreenDeletesTheNumbersCalls() throws Exception {
        recents();
        firstRow(R.id.imgInfo).performClick();
        ViewRecentContactActivity details = (ViewRecentContactActivity) next(activity);
        details.getBinding().txtCallHistory.performClick();
        CallHistoryActivity history = (CallHistoryActivity) next(details);
        // Here the number has only the single call seeded by recents.
        assertEquals(1, calls(history.adapter.getItems()));
        history.getBinding().imgDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        int left = -1;
        for (int i = 0; i < 30 && left != 0; i++, Thread.sleep(100)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try (Cursor c = history.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, "number = ?", new String[]{"5550111"}, null)) {
                // The call-log rows and the calls still shown are summed, so the loop ends only
                // when both the provider and the screen have dropped them.
                left = c.getCount() + calls(history.adapter.getItems());
            }
        }
        assertEquals("calls left in the call log and on the screen", 0, left);
    }

    /**
     * Counts only RecentContacts items, so headers and any other entries the adapters mix in are
     * left out.
     */
    static int calls(List<?> items) {
        int n = 0;
        for (Object item : items) if (item instanceof RecentContacts) n++;
        return n;
    }
}
