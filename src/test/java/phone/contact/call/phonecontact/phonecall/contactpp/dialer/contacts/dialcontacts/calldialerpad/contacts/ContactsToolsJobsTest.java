/*
 * Robolectric checks of the contact tools: deleting to the recycle bin, restoring from it, sharing
 * as vCard, picking, recently viewed, vCard import and export, and the 30-day bin purge. Each test
 * seeds the phone's contacts provider with addPhoneContact, starts the main screen with
 * startSynced, drives views by clicks, and checks results through the provider, the app's database
 * file read by rows, or started intents. The setup method grants permissions and drops shared
 * observers first; every screen opened through open is recorded in OPEN so that close can destroy
 * it. Background work is waited on with await, which keeps running the main looper between polls.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import app.wallpaper.ContactRepository;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;
import java.util.Map;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import androidx.core.content.FileProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import androidx.recyclerview.widget.RecyclerView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import app.adapters.ContactsAdapter;
import phoneproviders.PhoneProviders;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.VCardImportActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import java.io.File;
import java.nio.file.Files;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;

/** Deleting, sharing, importing and exporting contacts, the recycle bin, recent chips and the picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContactsToolsJobsTest {
    /**
     * Every helper and test reaches the provider, files and system services through this one
     * application instance.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app as the start runner leaves it: dialer role held, permissions granted, phone providers registered. */
    /**
     * Main screens that other test classes leave open still observe the view model's shared LiveData with the
     * contacts page's capture-free (so shared) observers; a second owner of such an observer is refused, and the
     * page would then register none of its list observers. They are dropped here, as those screens' end would.
     */
    static void dropSharedObservers() throws ReflectiveOperationException {
        // mObservers is LiveData's private observer map; reflection is the only way to reach
        // observers whose owners are gone.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        // Only static LiveData fields are visited, which is why f.get(null) needs no view model
        // instance.
        for (Field f : ContactViewModel.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && LiveData.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                LiveData<?> data = (LiveData<?>) f.get(null);
                List<Observer> all = new ArrayList<>();
                // Keys are copied into a list first, because removing observers while iterating
                // the live map would change it mid-walk.
                for (Map.Entry<?, ?> e : (Iterable<Map.Entry<?, ?>>) observers.get(data)) {
                    all.add((Observer) e.getKey());
                }
                for (Observer o : all) {
                    data.removeObserver(o);
                }
            }
        }
    }

    /**
     * Runs before each test: observers are dropped before any screen opens, so the new contacts
     * page can register its own.
     */
    @Before
    public void phone() throws ReflectiveOperationException {
        dropSharedObservers();
        // Granted up front so no screen stops at a permission request; the set covers contacts,
        // calls, call log, phone state and notifications.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS);
        // The dialer role is marked as held so the main screen treats the app as the default
        // dialer.
        Shadows.shadowOf(app().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        // Registers the phone providers before any screen queries them.
        PhoneProviders.register();
    }

    /**
     * Static so the helpers can append to it; close empties it after each test so controllers
     * never carry over.
     */
    static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * Closes this test's screens, so their observers leave the list adapter the next test's screen shares, and
     * empties FileProvider's cache of roots, which still names this test's folders.
     */
    @After
    public void close() throws ReflectiveOperationException {
        // sCache is FileProvider's private static map of authority roots; clearing it makes the
        // next share build its roots again from that test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Lifecycle steps run in the order a real closing would use: pause, then stop, then
        // destroy.
        for (ActivityController<?> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
        // Runs any work the destroyed screens posted, so it cannot land in the next test.
        ShadowLooper.idleMainLooper();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume, and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(c);
        // Lets work posted while the screen was being set up run before the caller touches its
        // views.
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    static MainActivity start(Intent intent) {
        MainActivity activity = open(MainActivity.class, intent);
        // A second idle runs work that the first idle's tasks posted in turn.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** One contact in the phone's contacts provider stand-in; returns its raw contact id. */
    static long addPhoneContact(String given, String family, String... numbers) {
        ContentValues v = new ContentValues();
        // An empty insert creates a new raw contact; parseId reads the id from the end of the
        // returned URI.
        long raw = ContentUris.parseId(app().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, v));
        // The same ContentValues is reused, so the name row goes into Data under the new raw
        // contact.
        v.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
        v.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        v.put(StructuredName.GIVEN_NAME, given);
        v.put(StructuredName.FAMILY_NAME, family);
        // The display name is given and family joined by one space, the form that later
        // display_name queries match.
        v.put(StructuredName.DISPLAY_NAME, given + " " + family);
        app().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, v);
        for (String number : numbers) {
            // A fresh ContentValues for each number keeps the name columns out of the phone rows;
            // each number becomes its own mobile Phone row.
            v = new ContentValues();
            v.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
            v.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
            v.put(Phone.NUMBER, number);
            v.put(Phone.TYPE, Phone.TYPE_MOBILE);
            app().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, v);
        }
        return raw;
    }

    /** Runs the main looper while background work (Dispatchers.IO) goes on, until the condition holds. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 200 ms of looper time plus a 100 ms real sleep, so about six real
        // seconds before giving up.
        for (int i = 0; i < 60; i++) {
            // Posted main-thread work, such as LiveData deliveries from background results, only
            // runs when the looper is idled.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return true;
            }
            // The real sleep gives the background threads time to finish before the next poll.
            Thread.sleep(100);
        }
        // Callers wrap the result in assertTrue, so running out of rounds fails the test with its
        // message.
        return false;
    }

    /** Rows of a Room table, read from the app's database file. */
    static int rows(String sql, String... args) {
        // Opens the app's Room file read-only on every call, so each count sees what background
        // writes have committed.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("alarm.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, args)) {
            // Only the number of matching rows is returned; try-with-resources closes the cursor
            // before finally closes the database.
            return c.getCount();
        } finally {
            db.close();
        }
    }

    /** Starts the app with the phone's contacts copied into the local table, on the contacts tab. */
    static MainActivity startSynced() throws InterruptedException {
        MainActivity main = start(new Intent(app(), MainActivity.class));
        // Tapping this entry in the bottom bar selects the contacts tab and starts the copy from
        // the phone into the local table.
        main.getBinding().llAllContact.performClick();
        // Synced means the repository's contactsLiveData holds at least one contact; an empty or
        // null value keeps the poll going.
        assertTrue("contacts synced", await(() -> {
            List<?> stored = main.getContactViewModel().repository.contactsLiveData.getValue();
            return stored != null && !stored.isEmpty();
        }));
        return main;
    }

    /** Waits until a list shows its first row, then taps that row's card. */
    static void tapFirstRow(RecyclerView list) throws InterruptedException {
        // Two clicks happen: tapFirstRowAt clicks the row itself, then the row's cardSelection
        // card is clicked.
        tapFirstRowAt(list, 0).findViewById(R.id.cardSelection).performClick();
    }

    /** Waits until a list shows the row at a position, taps it and returns it. */
    static View tapFirstRowAt(RecyclerView list, int position) throws InterruptedException {
        assertTrue("listed", await(() -> {
            // View holders only exist after the list lays out rows, so each poll measures and lays
            // it out at a fixed 1080×1920 to bind rows as soon as the adapter has data.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        }));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        return row;
    }

    /** Taps the first row of the contacts list and opens the contact screen it starts. */
    static ViewContactActivity openFirstContact(MainActivity main) throws InterruptedException {
        tapFirstRow(main.getContactsFragment().fragmentAllContact.binding.rvContacts);
        // getNextStartedActivity returns and consumes the intent the tap started; it is then used
        // to build the contact screen for real.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        return open(ViewContactActivity.class, open);
    }

    /** Deletes the contact on its screen and waits until it is in the recycle bin. */
    static ViewContactActivity deleteOnContactScreen(MainActivity main) throws InterruptedException {
        ViewContactActivity contact = openFirstContact(main);
        contact.getBinding().llDelete.performClick();
        // The delete asks for confirmation; the latest dialog is that one, and its OK button
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Exactly one bin row with the seeded name must appear, so the helper only fits tests that
        // seeded one contact under that name before deleting it.
        assertTrue("in the recycle bin", await(() -> rows("SELECT id FROM tbl_deleted_contacts WHERE display_name = ?", "Ann Lee") == 1));
        return contact;
    }

    /** Opens the settings tab and returns the screen its entry (a card, or a row of the settings list) starts. */
    static <T extends Activity> T fromSettings(MainActivity main, Class<T> cls, View.OnClickListener tap) throws InterruptedException {
        // The settings tab has to be shown first so the settings fragment's views exist for the
        // tap.
        main.getBinding().llSetting.performClick();
        ShadowLooper.idleMainLooper();
        // The listener gets null because the callers' lambdas never use the view argument.
        tap.onClick(null);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        // Fails early when the entry starts a screen other than the one requested.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return open(cls, started);
    }

    /** The contact screen's delete, confirmed, removes the phone's contact and keeps it in the recycle bin. */
    @Test
    public void deleteFromContactScreenMovesContactToRecycleBin() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        // Both contacts share a display name, so the single phone row left afterwards shows that
        // the delete is limited to the opened contact.
        addPhoneContact("Ann", "Lee", "5550102"); // another contact of the same name keeps its number
        MainActivity main = startSynced();
        // Waits until both contacts are listed, so the first row exists before it is tapped.
        assertTrue(await(() -> AllContactFragment.adapterContacts.getItemCount() == 2));
        ViewContactActivity contact = deleteOnContactScreen(main);
        // Two numbers went in, one per contact; one left means exactly one contact was removed.
        try (Cursor c = app().getContentResolver().query(Phone.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
        // The contact screen closes itself once its contact is deleted.
        assertTrue(contact.isFinishing());
    }

    /** From the contacts tab: select all in its menu, delete the selection, and the contacts go to the recycle bin. */
    @Test
    public void contactsTabDeletesSelectedContacts() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        addPhoneContact("Bob", "Stone", "5550102");
        ContactsFragment tab = startSynced().getContactsFragment();
        assertTrue(await(() -> AllContactFragment.adapterContacts.getItemCount() == 2));
        // The select-all entry sits in the popup the more button opens, so the popup must be shown
        // first.
        tab.binding.imgMore.performClick();
        tab.popupWindow.getContentView().findViewById(R.id.txtSelectAll).performClick();
        tab.binding.imgDeleteSelected.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Both selected contacts land in the bin, and no Phone row is left in the provider.
        assertTrue("in the recycle bin", await(() -> rows("SELECT id FROM tbl_deleted_contacts") == 2));
        try (Cursor c = app().getContentResolver().query(Phone.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    /** The recycle bin lists the deleted contact; select all, restore, and it is back in the phone's contacts with its photo. */
    @Test
    public void recycleBinRestoresSelectedContactWithItsPhoto() throws Exception {
        // Adds a photo row under the same raw contact, so the restore can be checked for carrying
        // the photo back.
        ContentValues photo = new ContentValues();
        photo.put(ContactsContract.Data.RAW_CONTACT_ID, addPhoneContact("Ann", "Lee", "5550101"));
        photo.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // An 8×8 ARGB bitmap compressed to JPEG at quality 90 gives real image bytes for the PHOTO
        // column.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, jpeg.toByteArray());
        app().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, photo);
        MainActivity main = startSynced();
        deleteOnContactScreen(main);
        // The recycle bin entry is a row of the settings list at the position of RECYCLE_BIN in
        // SettingType's order; the checked exception is turned into an AssertionError because the
        // listener cannot throw it.
        RecycleBinActivity bin = fromSettings(main, RecycleBinActivity.class, v -> {
            try {
                tapFirstRowAt(main.settingsFragment.binding.rvSettings, SettingType.RECYCLE_BIN.ordinal());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The bin lists exactly the one contact deleted above.
        assertTrue("listed", await(() -> bin.adapter.getItemCount() == 1));
        bin.binding.imgMore.performClick();
        bin.popupWindow.getContentView().findViewById(R.id.txtSelectAll).performClick();
        // Each call opens a fresh confirmation dialog, so the restore dialog, opened last, is the
        // one whose OK is pressed next.
        assertTrue(dialogText(bin.binding.imgDelete).startsWith("Delete the selected")); // each action's dialog names it
        assertTrue(dialogText(bin.binding.btnEmptyBin).startsWith("Delete every"));
        assertTrue(dialogText(bin.binding.btnRestore).startsWith("Restore the selected"));
        // Confirms the restore; the bin table should then empty and the contact should return to
        // the provider.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue("bin emptied", await(() -> rows("SELECT id FROM tbl_deleted_contacts") == 0));
        // A non-null PHOTO_URI on the restored contact's phone row shows that the photo came back
        // with it.
        try (Cursor c = app().getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.PHOTO_URI}, "display_name = ?", new String[]{"Ann Lee"}, null)) {
            assertTrue(c.moveToFirst());
            assertTrue("photo restored", c.getString(0) != null);
        }
    }

    /** Taps the button and returns the text of the dialog it opens. */
    static String dialogText(View button) {
        button.performClick();
        // The dialog's description view is txtDesc, the same id for every action's dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDesc)).getText().toString();
    }

    /** The shared picker lists the stored contacts; a tapped row is returned to the caller as JSON. */
    @Test
    public void pickerReturnsTappedContact() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        startSynced();
        // A null intent opens the picker with no extras, so it lists the stored contacts the sync
        // filled in.
        ContactSelectionActivity picker = open(ContactSelectionActivity.class, null);
        tapFirstRow(picker.getBinding().rvContacts);
        // The picker finishes on its own after the tap, and its result can only be read once it
        // has.
        assertTrue(await(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The "contact" extra is a JSON string; a substring check for the display_name key and
        // value is enough here.
        assertTrue(Shadows.shadowOf(picker).getResultIntent().getStringExtra("contact").contains("\"display_name\":\"Ann Lee\""));
    }

    /** The contact screen's menu shares the contact as a vCard file through the app's FileProvider. */
    @Test
    public void contactScreenSharesContactAsVcard() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        ViewContactActivity contact = openFirstContact(startSynced());
        contact.getBinding().llMore.performClick();
        // The popup's own share entry is hidden; sharing in this flow is started from the
        // txtEditContact entry clicked next.
        assertEquals(View.GONE, contact.getPopupBinding().txtShareContact.getVisibility()); // no second, inert share entry
        contact.getPopupBinding().txtEditContact.performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, the way a chooser does, so the
        // vCard type is read from the inner one.
        Intent send = Shadows.shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/x-vcard", send.getType());
        Uri vcf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream URI must come from the app's FileProvider, whose authority is the
        // package name plus ".fileprovider".
        assertEquals(app().getPackageName() + ".fileprovider", vcf.getAuthority());
    }

    /** From the contacts tab: "select" in its menu, tap a row (counted), share: only that contact goes into the vCard file; close ends the mode. */
    @Test
    public void contactsTabSharesTappedSelectionAndCloseEndsSelectionMode() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        addPhoneContact("Bob", "Stone", "5550102");
        MainActivity main = startSynced();
        ContactsFragment tab = main.getContactsFragment();
        assertTrue(await(() -> AllContactFragment.adapterContacts.getItemCount() == 2));
        // Selection mode is off until the menu's select entry turns it on.
        assertEquals(View.GONE, tab.binding.llSelection.getVisibility());
        tab.binding.imgMore.performClick();
        tab.popupWindow.getContentView().findViewById(R.id.txtSelect).performClick();
        tapFirstRow(tab.fragmentAllContact.binding.rvContacts);
        // One tapped row gives a selected count of "1".
        assertEquals("1", tab.binding.txtSelectedCount.getText().toString());
        tab.binding.imgShareSelected.performClick();
        Intent send = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/x-vcard", send.getType());
        // The shared file is named after the contact's display name, inside a vcards folder of the
        // external cache; readAll turns a missing file into empty text, so the next check fails
        // instead of throwing.
        String vcf = new String(readAll(new File(new File(main.getExternalCacheDir(), "vcards"), "Ann Lee.vcf")));
        assertTrue(vcf.contains("FN:Ann Lee") && !vcf.contains("Bob"));
        // Closing selection mode hides the selection bar and brings back the add-contact button.
        tab.binding.imgCloseSelection.performClick();
        assertEquals(View.GONE, tab.binding.llSelection.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.fabAddContact.getVisibility());
    }

    /** A contact opened on its screen is listed under the contacts tab's "recently viewed" chip; the menu clears it and the page. */
    @Test
    public void viewedContactIsListedAsRecentlyViewedUntilCleared() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101");
        MainActivity main = startSynced();
        openFirstContact(main);
        // OPEN.get(0) is the main screen, opened first by startSynced; pausing and resuming it
        // runs its resume-time work again after the contact was viewed.
        OPEN.get(0).pause().resume();
        ContactsFragment tab = main.getContactsFragment();
        // Filter chips sit in TabFilters order, so the chip's adapter position is the enum's
        // ordinal, and the pager page follows the same order.
        tapFirstRowAt(tab.binding.rvTabFilter, TabFilters.RECENT_VIEWED.ordinal());
        assertEquals(TabFilters.RECENT_VIEWED.ordinal(), tab.binding.viewPager.getCurrentItem());
        assertTrue(await(() -> tab.fragmentRecentViewedFragment.adapter.getItemCount() == 1));
        tab.binding.imgMore.performClick();
        tab.popupWindow.getContentView().findViewById(R.id.txtClearRecentViewed).performClick();
        // The clear resets recentViewTime to an empty string on every stored contact, so no row
        // may keep a non-empty value.
        assertEquals(0, rows("SELECT id FROM tbl_contacts WHERE recentViewTime != ''"));
        assertTrue("page emptied", await(() -> tab.fragmentRecentViewedFragment.adapter.getItemCount() == 0));
    }

    /** Opening a .vcf file with the app imports its contact (number and email) into the phone's contacts, then shows the main screen. */
    @Test
    public void openedVcardIsImported() throws Exception {
        File file = new File(app().getCacheDir(), "in.vcf");
        // Three cards: the first has a number and an email, the second has no TEL line, the third
        // has only a number.
        Files.write(file.toPath(), ("BEGIN:VCARD\nVERSION:2.1\nN:Stone;Bob;;;\nFN:Bob Stone\nTEL;CELL:5550177\nEMAIL:tess@example.org\nEND:VCARD\n"
                + "BEGIN:VCARD\nVERSION:2.1\nFN:No Number\nEMAIL:stray@example.org\nEND:VCARD\n" // skipped, and its email with it
                + "BEGIN:VCARD\nVERSION:2.1\nN:Cole;Cy;;;\nFN:Cy Cole\nTEL;CELL:5550178\nEND:VCARD\n").getBytes());
        // ACTION_VIEW with a file URI is how another app hands a .vcf to the importer.
        VCardImportActivity importer = open(VCardImportActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        assertTrue("imported", await(() -> {
            // Both numbered cards must arrive, one Phone row each; the card with no number adds
            // none.
            try (Cursor c = app().getContentResolver().query(Phone.CONTENT_URI, null, Phone.NUMBER + " IN (?, ?)", new String[]{"5550177", "5550178"}, null)) {
                return c.getCount() == 2;
            }
        }));
        // The importer finishes after the import and then starts the main screen.
        assertTrue(await(importer::isFinishing));
        // One email row means the skipped card's email was left out along with its card.
        try (Cursor c = app().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            assertTrue("email imported", c.moveToFirst() && "tess@example.org".equals(c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS))));
        }
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(importer).getNextStartedActivity().getComponent().getClassName());
    }

    /** Export asks for a document to create, then writes every phone contact's vCard into it, once each. */
    @Test
    public void exportWritesContactsToCreatedDocument() throws Exception {
        addPhoneContact("Ann", "Lee", "5550101", "5550102");
        MainActivity main = startSynced();
        // Import and export is reached through a card on the settings tab, not through a row of
        // its list.
        ImportExportActivity screen = fromSettings(main, ImportExportActivity.class, v -> main.settingsFragment.binding.cardImportExport.performClick());
        screen.findViewById(R.id.cardExport).performClick();
        // Export starts a create-document request for a result instead of writing to a fixed
        // place.
        Intent create = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File out = new File(app().getCacheDir(), "Contact_file.vcf");
        // Hands back a file URI as the picked document, so the export writes to a cache file the
        // test can read.
        Shadows.shadowOf(screen).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        // The file may exist before anything is written, so the poll waits for the contact's FN
        // line to be present.
        assertTrue(await(() -> out.exists() && new String(readAll(out)).contains("FN:Ann Lee")));
        Thread.sleep(500); // a second card would follow at once
        // split with limit -1 keeps the trailing empty piece, so the piece count minus one is the
        // number of matches: one card gives two pieces, hence one, although the contact has two
        // numbers.
        assertEquals(1, new String(readAll(out)).split("FN:Ann Lee", -1).length - 1);
    }

    /**
     * A missing or unreadable file yields an empty array, so callers' contains checks fail instead
     * of throwing.
     */
    static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    /**
     * Builds a bin row whose id, name and deletion time vary; the number is "555010" followed by
     * the id, so id 1 gives "5550101".
     */
    static DeletedContacts binned(int id, String name, long deletedAt) {
        // The name fills the three text fields after the id, so display_name queries match it; the
        // last argument is the deletion time the purge compares against.
        return new DeletedContacts(id, name, name, name, "", "", "555010" + id, new ArrayList<>(), "", "", "null", false, "", String.valueOf(id), deletedAt);
    }

    /** The start-up purge removes bin rows older than 30 days only while the bin's switch is on. */
    @Test
    public void binSwitchDecidesTheThirtyDayPurge() throws Exception {
        ContactRepository repository = ((MyApp) app()).getRepository();
        RecycleBinActivity bin = open(RecycleBinActivity.class, null);
        // The first tap turns the switch so that the purge must keep both rows, as the count of 2
        // below requires.
        bin.binding.swDeleteAfter30Days.performClick();
        Thread.sleep(500); // the purge this app's start launched is done
        long now = System.currentTimeMillis();
        // 31 days in ms is 2,678,400,000, beyond int's 2,147,483,647, which is why the long
        // literal 31L is needed; 31 days is just past the 30-day limit, and "New" is inserted with
        // the current time.
        repository.deletedContactDao.insertList(Arrays.asList(binned(1, "Old", now - 31L * 24 * 3600 * 1000), binned(2, "New", now)));
        // A new view model runs the same purge the app's start runs, now with the switch state
        // just set.
        new ContactViewModel(repository, app()).deleteOldDeletedContacts();
        Thread.sleep(500);
        // Both rows survive while the switch is in its first-tapped state.
        assertEquals(2, rows("SELECT id FROM tbl_deleted_contacts"));
        // The second tap turns the switch back, so the next purge applies the 30-day rule.
        bin.binding.swDeleteAfter30Days.performClick();
        new ContactViewModel(repository, app()).deleteOldDeletedContacts();
        // Only the 31-day-old row goes, and the row inserted with the current time stays.
        assertTrue(await(() -> rows("SELECT id FROM tbl_deleted_contacts WHERE display_name = 'Old'") == 0));
        assertEquals(1, rows("SELECT id FROM tbl_deleted_contacts"));
    }
}
