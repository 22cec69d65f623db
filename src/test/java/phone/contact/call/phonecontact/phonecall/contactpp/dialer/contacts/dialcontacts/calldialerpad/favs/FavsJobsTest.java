/*
 * Robolectric tests that drive the dialer's favourites tab, emergency contacts, speed dial keys
 * and quick responses through their screens the way a user would. Most tests call setUp to grant
 * permissions, the dialer role and phone providers, seed contacts straight into the contacts
 * provider with addContact, and then call startMain to sync and show the main screen. A click that
 * launches a screen only records the intent on the launching activity's shadow, so the tests read
 * that intent back and build the next activity from it by hand. Loads that finish later are waited
 * out with await, which pumps the main looper. Rows are found with row, which lays out a list and
 * searches its views for an exact text.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.favs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import app.binding.FragmentFavoriteContactBinding;
import app.calls.QuickResponseStore;
import app.calls.SpeedDialStore;
import phoneproviders.PhoneProviders;
import java.util.concurrent.TimeUnit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.QuickResponseActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialListActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/** Favourites, emergency contacts, speed dial and quick responses, run as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavsJobsTest {
    /** The app as a user has set it up: dialer role held, contact and phone permissions granted, phone providers present. */
    static void setUp() {
        // A fresh process: a sync flag posted as an earlier test ended is never delivered, and blocks later posts.
        ContactViewModel.isSyncing = new MutableLiveData<>();
        Application app = RuntimeEnvironment.getApplication();
        // Granting through the shadow application makes runtime permission checks pass without any
        // dialog.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        // Holding ROLE_DIALER makes the app count as the default dialer.
        // favouritesTabAsksForTheDialerRoleFirst skips setUp so that it can see the tab ask for
        // this role.
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        PhoneProviders.register();
    }

    /** The app process starting with the permissions held: MyApp.onCreate's contact sync, then the main screen. */
    static MainActivity startMain() {
        ((MyApp) RuntimeEnvironment.getApplication()).refreshData();
        // setup() runs create, start and resume and makes the window visible. Idling the looper
        // afterwards runs the work those steps posted, such as fragment transactions, before the
        // caller looks at any view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** A contact in the phone's provider; returns its raw contact id. */
    static long addContact(String name, String number, boolean starred) {
        // The raw contact row carries only the starred flag. The name and number are attached
        // afterwards as separate data rows.
        ContentValues raw = new ContentValues();
        raw.put("starred", starred ? 1 : 0);
        Uri rawUri = RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw);
        // The new id is the last segment of the returned URI; a URI ending in /7 gives 7.
        long id = Long.parseLong(rawUri.getLastPathSegment());
        // Both data rows point back to the raw contact through raw_contact_id, which is how the
        // provider ties them to one contact.
        data(id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
        data(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number);
        return id;
    }

    /**
     * Inserts one data row. The mimetype picks the kind of data, and data1 holds its main value:
     * the display name for a structured name, or the number for a phone.
     */
    private static void data(long rawId, String mime, String value) {
        ContentValues v = new ContentValues();
        v.put("raw_contact_id", rawId);
        v.put("mimetype", mime);
        v.put("data1", value);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, v);
    }

    /**
     * Reads the aggregated contact whose display name comes from this raw contact. It returns
     * false when no row matches yet, so callers poll it through await until the provider catches
     * up.
     */
    static boolean starred(long rawId) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{"starred"}, "name_raw_contact_id=?", new String[]{String.valueOf(rawId)}, null)) {
            return c.moveToFirst() && c.getInt(0) == 1;
        }
    }

    /** Runs the main looper (and background work) until the condition holds. */
    static boolean await(Callable<Boolean> condition) throws Exception {
        // The loop runs at most 60 rounds. Each round advances the looper clock by 200 ms and then
        // sleeps 100 ms of real time, which gives about 6 s of real waiting and 12 s of looper
        // time before giving up. The real sleep gives background threads time to finish their
        // work.
        for (int i = 0; i < 60; i++) {
            // Advancing the paused main looper's clock, rather than only draining it, also fires
            // tasks that were posted with a delay.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            if (condition.call()) return true;
            Thread.sleep(100);
        }
        // It returns false instead of throwing, so each caller wraps it in assertTrue with its own
        // message.
        return false;
    }

    /** The row of a list whose text view shows the text, laid out. */
    static View row(android.view.ViewGroup list, String text) {
        // A RecyclerView creates and binds its rows only during a layout pass, so without measure
        // and layout getChildCount stays 0. Only the rows that fit into 1080x1920 are searched, so
        // a row laid out beyond that area is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, text)) return child;
        }
        return null;
    }

    /**
     * Depth-first search. A view matches only when its whole text equals the given text; a
     * substring is not enough.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void favouritesTabListsStarredContactAndChooserStarsAnother() throws Exception {
        // setUp is a plain static method rather than @Before, so each test that needs the
        // configured app calls it first.
        setUp();
        addContact("Ann Fav", "5550101", true);
        long bob = addContact("Bob Pick", "5550102", false);
        MainActivity main = startMain();
        RecyclerView favs = main.favoritesFragment.getBinding().rvFavorites;
        // Besides the row existing, the list itself must be shown, because the tab can hide it
        // while it asks for permissions.
        assertTrue("the tab lists the starred contact", await(() -> row(favs, "Ann Fav") != null && favs.isShown()));
        assertTrue("and asks for nothing", !main.favoritesFragment.getBinding().btnAllow.isShown());

        main.favoritesFragment.getBinding().btnAddFavorite.performClick();
        // getNextStartedActivity pops the oldest recorded start, and the chooser is then built
        // from that intent so that its extras reach it.
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AddToFavActivity.class.getName(), chooser.getComponent().getClassName());
        AddToFavActivity add = Robolectric.buildActivity(AddToFavActivity.class, chooser).setup().get();
        RecyclerView list = add.getBinding().rvContacts;
        assertTrue(await(() -> row(list, "Bob Pick") != null));
        // The star icon on a row marks that contact as chosen. Nothing is written until Done is
        // pressed on the next line.
        row(list, "Bob Pick").findViewById(R.id.imgStar).performClick();
        add.getBinding().btnDone.performClick();
        // The provider is polled because the star is written after the click returns. The main
        // tab, still alive, then shows the change through its own observation.
        assertTrue("the chosen contact is starred", await(() -> starred(bob)));
        assertTrue("and the tab lists it", await(() -> row(favs, "Bob Pick") != null));
    }

    @Test
    public void favouriteRowOpensContactWhoseStarUnstarsIt() throws Exception {
        setUp();
        long ann = addContact("Ann Fav", "5550101", true);
        MainActivity main = startMain();
        RecyclerView favs = main.favoritesFragment.getBinding().rvFavorites;
        assertTrue(await(() -> row(favs, "Ann Fav") != null));
        // The card of a favourite row opens that contact's detail screen.
        row(favs, "Ann Fav").findViewById(R.id.cardSelection).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ViewContactActivity.class.getName(), open.getComponent().getClassName());
        ViewContactActivity view = Robolectric.buildActivity(ViewContactActivity.class, open).setup().get();
        // Idling lets the detail screen load the contact before its favourite toggle is used.
        // Since Ann starts starred, the toggle unstars her.
        ShadowLooper.idleMainLooper();
        view.getBinding().llFavorite.performClick();
        assertTrue("the contact is no longer starred", await(() -> !starred(ann)));
    }

    /** Opens a Settings card on the Settings tab and returns the screen it starts. */
    static Intent settingsCard(MainActivity main, int card) {
        // The Settings tab is selected and the looper idled so that the settings fragment's view
        // exists before the card is looked up.
        main.getBinding().llSetting.performClick();
        ShadowLooper.idleMainLooper();
        main.settingsFragment.requireView().findViewById(card).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the oldest start not yet taken from main, so any earlier start on main must
        // already have been consumed.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsEmergencyCardMarksAContactThatTheListThenShows() throws Exception {
        setUp();
        addContact("Eve Help", "5550103", false);
        MainActivity main = startMain();
        Intent open = settingsCard(main, R.id.cardEmergency);
        EmergencyContactActivity list = Robolectric.buildActivity(EmergencyContactActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // With no emergency contacts yet, the screen shows its empty state.
        assertEquals(View.VISIBLE, list.getBinding().llNoContacts.getVisibility());
        list.getBinding().txtAddContact.performClick();
        Intent add = Shadows.shadowOf(list).getNextStartedActivity();
        AddToEmergencyActivity pick = Robolectric.buildActivity(AddToEmergencyActivity.class, add).setup().get();
        RecyclerView rows = pick.getBinding().rvContacts;
        assertTrue(await(() -> row(rows, "Eve Help") != null));
        row(rows, "Eve Help").findViewById(R.id.cardSelection).performClick();
        pick.getBinding().btnDone.performClick();
        // The stored flag is read from the contacts store behind the main screen's view model, not
        // from the UI.
        assertTrue("the contact is stored as an emergency contact", await(() ->
                main.getContactViewModel().repository.contactsStore.getByName("Eve Help").isEmergency()));
        // A fresh emergency screen is opened through the card so that the list is loaded again
        // after the change.
        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class, settingsCard(main, R.id.cardEmergency)).setup().get();
        RecyclerView shown = again.getBinding().rvEmergencyContacts;
        assertTrue("the emergency list shows it", await(() -> row(shown, "Eve Help") != null));
        row(shown, "Eve Help").findViewById(R.id.cardSelection).performClick();
        // Tapping a row on the emergency list opens the contact's detail screen.
        assertEquals(ViewContactActivity.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void speedDialKeyGetsThePickedContactsNumber() throws Exception {
        setUp();
        addContact("Sam Speed", "5550104", false);
        MainActivity main = startMain();
        Intent open = settingsCard(main, R.id.cardSpeedDial);
        SpeedDialActivity dial = Robolectric.buildActivity(SpeedDialActivity.class, open).setup().get();
        // The second card stands for key '2', which is the key the last line reads back.
        dial.getBinding().cardTwo.performClick();
        ShadowLooper.idleMainLooper();
        // The assign sheet is expected to be the only fragment on the speed dial screen.
        SpeedDialAssignBottomSheet sheet = (SpeedDialAssignBottomSheet) dial.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.btnAssign).performClick();
        // The picker is started for a result, so its intent is taken from the for-result queue.
        Intent pickIntent = Shadows.shadowOf(dial).getNextStartedActivityForResult().intent;
        ContactSelectionActivity pick = Robolectric.buildActivity(ContactSelectionActivity.class, pickIntent).setup().get();
        RecyclerView rows = pick.getBinding().rvContacts;
        assertTrue(await(() -> row(rows, "Sam Speed") != null));
        row(rows, "Sam Speed").findViewById(R.id.cardSelection).performClick();
        // Advancing 600 ms lets work that the selection click posted with a delay run before the
        // picker's result is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Robolectric does not pass results between activities, so the picker's result code and
        // data are handed to the speed dial screen by hand.
        Shadows.shadowOf(dial).receiveResult(pickIntent, Shadows.shadowOf(pick).getResultCode(), Shadows.shadowOf(pick).getResultIntent());
        assertEquals("the key holds the picked number", "5550104", new SpeedDialStore(dial).getNumber('2'));
    }

    @Test
    public void speedDialListNamesTheKeysContactAndRemovesIt() throws Exception {
        setUp();
        addContact("Sam Speed", "5550104", false);
        MainActivity main = startMain();
        // The test waits until the synced repository knows the number. The list names each key by
        // its contact and drops keys with no contact, as speedDialListDropsAKeyWithNoContact
        // shows.
        assertTrue(await(() -> main.getContactViewModel().repository.findByPhoneNumber("5550104") != null));
        new SpeedDialStore(main).setSpeedDial('3', "5550104");
        SpeedDialActivity dial = Robolectric.buildActivity(SpeedDialActivity.class, settingsCard(main, R.id.cardSpeedDial)).setup().get();
        dial.getBinding().txtSpeedDialList.performClick();
        SpeedDialListActivity list = Robolectric.buildActivity(SpeedDialListActivity.class, Shadows.shadowOf(dial).getNextStartedActivity()).setup().get();
        assertTrue("the list has a header", ((TextView) list.findViewById(R.id.txtHeading)).length() > 0);
        // No await is needed here: the list already has its rows when setup returns.
        View sam = row(list.getBinding().recyclerView, "Sam Speed");
        sam.findViewById(R.id.imgRemove).performClick();
        assertNull("the removed key is empty", new SpeedDialStore(list).getNumber('3'));
        // The row disappears right after the click, with no looper idle in between.
        assertNull("the row goes at once", row(list.getBinding().recyclerView, "Sam Speed"));
        assertEquals(View.VISIBLE, list.getBinding().txtNoDataFound.getVisibility());
    }

    @Test
    public void quickResponseAddedFromSettingsIsStored() throws Exception {
        setUp();
        MainActivity main = startMain();
        QuickResponseActivity quick = Robolectric.buildActivity(QuickResponseActivity.class,
                settingsCard(main, R.id.cardQuickResponse)).setup().get();
        // Counting the seeded rows first fixes where the new response must land: with 4 seeded it
        // is at index 4, the end of the stored list.
        int seeded = quick.adapter.getItemCount();
        quick.findViewById(R.id.txtAddNew).performClick();
        ShadowLooper.idleMainLooper();
        // The add sheet is found by its fragment tag "QuickResponse".
        View sheet = quick.getSupportFragmentManager().findFragmentByTag("QuickResponse").requireView();
        ((TextView) sheet.findViewById(R.id.etCustomField)).setText("On my way");
        sheet.findViewById(R.id.btnAssign).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(seeded + 1, quick.adapter.getItemCount());
        // A new response is appended after the seeded ones in the store's order.
        assertEquals("the added response is stored", "On my way", new QuickResponseStore(quick).getAllResponses().get(seeded).getMessage());
    }

    @Test
    public void standaloneEmergencyRecordIsStoredListedThenEdited() throws Exception {
        setUp();
        MainActivity main = startMain();
        EmergencyContactActivity list = Robolectric.buildActivity(EmergencyContactActivity.class, settingsCard(main, R.id.cardEmergency)).setup().get();
        // The add button on the emergency screen opens the general contact form, not a picker.
        list.getBinding().imgAddNewContact.performClick();
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("the add button opens the contact form", AddContactActivity.class.getName(), intent.getComponent().getClassName());
        AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class, intent).setup().get();
        add.getBinding().txtFirstName.setText("Ivy");
        // The call only lays out the numbers list so that its first row exists; its return value
        // is ignored.
        row(add.getBinding().rvEditNumbers, "");
        ((TextView) add.getBinding().rvEditNumbers.getChildAt(0).findViewById(R.id.txtNumber)).setText("5550105");
        add.getBinding().btnSave.performClick();
        // Saving finishes the form straight away. The emergency screen built earlier is still
        // alive and picks up the new record.
        assertTrue(add.isFinishing());
        android.view.ViewGroup records = list.findViewById(R.id.llEmergencyRecords);
        assertTrue("the emergency screen lists the record", await(() -> row(records, "Ivy") != null));
        row(records, "Ivy").findViewById(R.id.cardSelection).performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        // The controller is kept so that the edit screen can be torn down after saving.
        ActivityController<EditEmergencyContactActivity> editScreen = Robolectric.buildActivity(EditEmergencyContactActivity.class, open).setup();
        EditEmergencyContactActivity edit = editScreen.get();
        // The form is filled after setup returns, so the test polls until the first name appears.
        assertTrue("the edit form is filled", await(() -> "Ivy".equals(edit.getBinding().firstNameInput.getText().toString())));
        edit.getBinding().firstNameInput.setText("Iris");
        edit.getBinding().txtSave.performClick();
        // The save finished the edit screen: destroyed as the system does, its observer gets no late refill.
        editScreen.pause().stop().destroy();
        EmergencyContacts[] saved = new EmergencyContacts[1];
        // The record is observed under the same number extra that opened the edit screen. The
        // one-element array lets the lambda keep the latest value it receives.
        edit.getViewModel().repository.emergencyContactDao.observeById(open.getStringExtra("number")).observeForever(c -> saved[0] = c);
        assertTrue("the edit is stored", await(() -> saved[0] != null && "Iris".equals(saved[0].getFirst_name()) && "5550105".equals(saved[0].getNumber())));
        assertTrue("the list shows the edit", await(() -> row(records, "Iris") != null));
    }

    /** Quick responses: four replies are seeded once; a row edits in place under its id; a blank text saves nothing; delete removes. */
    @Test
    public void quickResponseRowsEditInPlaceIgnoreBlankAndDelete() {
        // No setUp or startMain here: the screen is built with no intent, and its four seeded
        // replies need no contacts.
        QuickResponseActivity quick = Robolectric.buildActivity(QuickResponseActivity.class).setup().get();
        RecyclerView list = quick.findViewById(R.id.rvQuickResponse);
        assertEquals(4, quick.adapter.getItemCount());
        QuickResponseItem first = new QuickResponseStore(quick).getAllResponses().get(0);
        // Tapping a row opens the same tagged sheet, this time editing that row.
        row(list, first.getMessage()).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = quick.getSupportFragmentManager().findFragmentByTag("QuickResponse").requireView();
        TextView field = sheet.findViewById(R.id.etCustomField);
        // A text of only spaces counts as blank.
        field.setText("  ");
        sheet.findViewById(R.id.btnAssign).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("a blank text keeps the sheet open", quick.getSupportFragmentManager().findFragmentByTag("QuickResponse").isAdded());
        field.setText("Busy now");
        sheet.findViewById(R.id.btnAssign).performClick();
        ShadowLooper.idleMainLooper();
        QuickResponseStore store = new QuickResponseStore(quick);
        assertEquals(4, store.getAllResponses().size());
        assertEquals("Busy now", store.getAllResponses().get(0).getMessage());
        // The edited row keeps its id and its first place, so the edit replaces the row rather
        // than adding a new one.
        assertEquals(first.getId(), store.getAllResponses().get(0).getId());
        row(list, "Busy now").findViewById(R.id.imgDelete).performClick();
        // Deleting removes the row from the store and from the adapter at once, with no looper
        // idle.
        assertEquals(3, new QuickResponseStore(quick).getAllResponses().size());
        assertEquals(3, quick.adapter.getItemCount());
    }

    /** Rotating a settings screen while its sheet is open restores the screen; the sheet, whose callback is gone, closes. */
    @Test
    public void settingsSheetsOpenOverRotationClose() {
        ActivityController<QuickResponseActivity> controller = Robolectric.buildActivity(QuickResponseActivity.class).setup();
        controller.get().findViewById(R.id.txtAddNew).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("QuickResponse").isAdded());
        // recreate destroys the activity and builds a new one as a configuration change would. The
        // fragment manager restores the sheet, which then closes.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("QuickResponse"));
        // The list is rebuilt with the same four seeded replies.
        assertEquals(4, controller.get().adapter.getItemCount());
        ActivityController<SpeedDialActivity> speedDial = Robolectric.buildActivity(SpeedDialActivity.class).setup();
        speedDial.get().getBinding().cardTwo.performClick();
        ShadowLooper.idleMainLooper();
        // Key '2''s card opens the assign sheet as the screen's first fragment.
        assertTrue(speedDial.get().getSupportFragmentManager().getFragments().get(0) instanceof SpeedDialAssignBottomSheet);
        speedDial.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(speedDial.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** While the app is not the default dialer the tab hides the list and its button asks for the role. */
    @Test
    public void favouritesTabAsksForTheDialerRoleFirst() {
        // setUp is not called, so no permissions or dialer role are held and the tab must ask for
        // them.
        PhoneProviders.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentFavoriteContactBinding tab = main.favoritesFragment.getBinding();
        assertEquals(View.VISIBLE, tab.llPermissionNeeded.getVisibility());
        assertTrue(tab.btnAddFavorite.getVisibility() != View.VISIBLE);
        // Starts recorded while the main screen was set up are drained, so the next one read is
        // the one from the button.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
        }
        tab.btnAllow.performClick();
        // The button asks for the dialer role through the change-default-dialer action.
        assertEquals(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER, Shadows.shadowOf(main).getNextStartedActivity().getAction());
    }

    /** Opening the list drops a key whose number no saved contact has. */
    @Test
    public void speedDialListDropsAKeyWithNoContact() {
        // The stored key points at a number that no contact in the provider has.
        new SpeedDialStore(RuntimeEnvironment.getApplication()).setSpeedDial('4', "5550199");
        SpeedDialListActivity list = Robolectric.buildActivity(SpeedDialListActivity.class).setup().get();
        // Merely opening the list clears the key, and the empty-state text then shows.
        assertNull(new SpeedDialStore(list).getNumber('4'));
        assertEquals(View.VISIBLE, list.getBinding().txtNoDataFound.getVisibility());
    }
}
