/*
 * Runs the contact jobs end to end under Robolectric: syncing the contacts provider into the app's
 * Room store, listing, sorting and name format, search, the details screen, calling from it, and
 * the add and edit forms. The static helpers share one ActivityController in main. contactsTab
 * grants permissions, takes the dialer role, registers the phone providers and inserts two
 * provider contacts, then calls open, which builds MainActivity and switches to the contacts tab.
 * shown lays out the list's RecyclerView and reads the names in its rows, so most checks compare
 * lists of names. freshProcess resets the view model's static LiveData before each test and close
 * ends the screen after it; tests that reopen the screen call close first.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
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
import org.robolectric.shadows.ShadowToast;

import app.wallpaper.ContactRepository;
import phoneproviders.PhoneProviders;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/** Contacts jobs: sync, list and sort, search, details, call from details, add, edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContactsJobsTest {
    /**
     * open sets it; close ends it and sets it back to null; details reads the intents its activity
     * started.
     */
    static ActivityController<MainActivity> main;

    /**
     * A fresh process: MainActivity is single-task, so one instance observes the shared LiveData; main
     * screens other test classes left open would hold its listeners (same lambda, other lifecycle).
     */
    @Before
    public void freshProcess() {
        // The new holders also carry no sort or name-format value, so no test inherits the choice
        // of an earlier one.
        ContactViewModel.sortByLiveData = new MutableLiveData<>();
        ContactViewModel.nameFormatLiveData = new MutableLiveData<>();
    }

    /** Ends the screen, as leaving the app does, so its observers of the shared LiveData go with it. */
    @After
    public void close() {
        // Passing through pause, stop and destroy in order lets lifecycle-bound observers remove
        // themselves. The null check covers tests that never opened the main screen.
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    static ContentResolver cr() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /** A provider contact with a name and one mobile number; returns its raw id. */
    static long addContact(String name, String number) {
        // Empty values create a raw contact with no account. The tests rely on ids counting from 1
        // in insert order, so in contactsTab Bob is 1 and Alice is 2.
        long raw = ContentUris.parseId(cr().insert(RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues v = new ContentValues();
        v.put(Data.RAW_CONTACT_ID, raw);
        v.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        v.put(StructuredName.DISPLAY_NAME, name);
        // The first word becomes the given name and the second, if there is one, the family name:
        // Cy Able gives Cy and Able, and Eve has no family name.
        v.put(StructuredName.GIVEN_NAME, name.split(" ")[0]);
        v.put(StructuredName.FAMILY_NAME, name.contains(" ") ? name.split(" ")[1] : null);
        cr().insert(Data.CONTENT_URI, v);
        // Reusing v keeps RAW_CONTACT_ID, so the phone row joins the same raw contact.
        v.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        v.put(Phone.NUMBER, number);
        v.put(Phone.TYPE, Phone.TYPE_MOBILE);
        cr().insert(Data.CONTENT_URI, v);
        return raw;
    }

    /**
     * Each of up to 200 turns advances the main looper 25 ms and sleeps 25 ms of real time. It
     * does not fail on timeout, and a final full idle runs whatever the last check's work posted.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The app started on its contacts tab, with the provider's contacts synced into the list. */
    static ContactsFragment contactsTab(int expected) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen starts, so its first sync can read the provider; the
        // return-from-settings test shows the list staying empty without READ_CONTACTS.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS);
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        // Called before addContact, whose inserts need the contacts provider in place.
        PhoneProviders.register();
        // Bob is inserted before Alice, so the A to Z list order differs from insert order.
        addContact("Bob Stone", "5550102");
        addContact("Alice Hill", "5550101");
        return open(expected);
    }

    /** Opens the app on its contacts tab and waits for the list. */
    static ContactsFragment open(int expected) throws InterruptedException {
        // A plain launch intent with no dial data. setup runs the activity through create, start
        // and resume.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity activity = main.get();
        // Switches to the contacts tab before the wait.
        activity.getBinding().llAllContact.performClick();
        // Because waitFor never fails, open(0) returns at once, since an empty list already meets
        // the count.
        waitFor(() -> shown().size() >= expected);
        return activity.getContactsFragment();
    }

    /** Names shown in the contact list's rows. */
    static RecyclerView rows() {
        // The list is reached through the activity of the static
        // AllContactFragment.adapterContacts. Before that adapter exists this throws, and shown
        // treats that as no rows yet.
        return (RecyclerView) AllContactFragment.adapterContacts.activity.findViewById(R.id.rvContacts);
    }

    static List<String> shown() {
        List<String> names = new ArrayList<>();
        try {
            RecyclerView rv = rows();
            // The list fills what the tab leaves it; laid out tall here, so every row of a short list is bound.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            // Only laid-out children are read, in screen order, so a list longer than the screen
            // would be cut short.
            for (int i = 0; i < rv.getChildCount(); i++) {
                names.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtDisplayName)).getText().toString());
            }
        } catch (RuntimeException notYet) {
        }
        return names;
    }

    @Test
    public void syncCopiesProviderContactsAndArchivesRemovedOnes() throws Exception {
        // The store holds both raw ids, listed by getAllIds as Alice's 2 and then Bob's 1.
        ContactRepository repository = contactsTab(2).getContactViewModel().repository;
        assertEquals(List.of(2, 1), repository.contactDao.getAllIds());
        close(); // the user leaves, deletes Bob in another app and comes back
        // Deleting raw contact 1 removes Bob, who was inserted first.
        cr().delete(ContentUris.withAppendedId(RawContacts.CONTENT_URI, 1), null, null);
        open(1);
        waitFor(() -> shown().equals(List.of("Alice Hill")));
        // After the second sync only Alice's id remains, and Bob's row is expected in the
        // deleted-contacts bin.
        assertEquals(List.of(2), repository.contactDao.getAllIds());
        LiveData<List<DeletedContacts>> bin = repository.deletedDao.observeAll();
        // Room LiveData runs its query only while something observes it, so an empty observer is
        // attached to make the bin load.
        bin.observeForever(list -> { });
        waitFor(() -> bin.getValue() != null && !bin.getValue().isEmpty());
        assertEquals("Bob Stone", bin.getValue().get(0).getDisplay_name());
    }

    @Test
    public void contactsTabListsNamesAToZAndSortToggleReversesThem() throws Exception {
        ContactsFragment tab = contactsTab(2);
        // Before any toggle the list is in A to Z order by display name.
        assertEquals(List.of("Alice Hill", "Bob Stone"), shown());
        tab.getBinding().imgMore.performClick();
        // The sort item sits in the popup that imgMore opens; one tap reverses the order.
        tab.popupWindow.getContentView().findViewById(R.id.txtSorting).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Bob Stone", "Alice Hill"), shown());
    }

    @Test
    public void displayOptionsSurnameSortAndFormatReorderAndRenameTheList() throws Exception {
        contactsTab(2);
        // Cy Able is added while the screen is closed, so the reopened screen's sync reads it.
        // open(2) may return with two rows, so the test then waits for three adapter items.
        close();
        addContact("Cy Able", "5550103");
        open(2);
        waitFor(() -> AllContactFragment.adapterContacts.getItemCount() == 3);
        // The options screen is built next to the main screen, and its choices must reach the list
        // that is already open.
        DisplayOptionSettingActivity options = Robolectric.buildActivity(DisplayOptionSettingActivity.class).setup().get();
        options.getBinding().llSortBy.performClick();
        // Sorting by family name, Able, Hill, Stone, puts Cy first.
        ShadowDialog.getLatestDialog().findViewById(R.id.rdoSurname).performClick();
        waitFor(() -> shown().indexOf("Cy Able") == 0);
        assertEquals("sorted by surname", List.of("Cy Able", "Alice Hill", "Bob Stone"), shown());
        options.getBinding().llNameFormat.performClick();
        // The name-format dialog uses the same rdoSurname id; choosing it shows family name,
        // comma, given name.
        ShadowDialog.getLatestDialog().findViewById(R.id.rdoSurname).performClick();
        waitFor(() -> shown().contains("Able, Cy"));
        assertEquals("surname first", List.of("Able, Cy", "Hill, Alice", "Stone, Bob"), shown());
        // The second row's heading is H, from Hill, so section letters follow the sort by family
        // name.
        assertEquals("H", ((TextView) rows().getChildAt(1).findViewById(R.id.txtHeading)).getText().toString());
    }

    @Test
    public void searchFieldFiltersTheListByNameOrNumber() throws Exception {
        ContactsFragment tab = contactsTab(2);
        // ali matches Alice Hill by name only.
        tab.getBinding().etSearch.setText("ali");
        waitFor(() -> shown().size() == 1);
        assertEquals(List.of("Alice Hill"), shown());
        // 0102 matches Bob's number 5550102 as a substring, so search also looks inside numbers.
        tab.getBinding().etSearch.setText("0102");
        waitFor(() -> shown().equals(List.of("Bob Stone")));
        assertEquals(List.of("Bob Stone"), shown());
    }

    @Test
    public void tappedContactOpensDetailsWhereEmailIsCopiedAndSentAndBackCloses() throws Exception {
        contactsTab(2);
        ContentValues v = new ContentValues();
        // Raw id 2 is Alice, the first row in A to Z order, which is the contact that details
        // opens.
        v.put(Data.RAW_CONTACT_ID, 2);
        v.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
        v.put(Email.ADDRESS, "alice@example.com");
        cr().insert(Data.CONTENT_URI, v);
        ViewContactActivity details = details();
        assertEquals("Alice Hill", details.getBinding().txtDisplayName.getText().toString());
        View email = details.getBinding().rvEmails.getChildAt(0);
        // A long press copies the address to the clipboard; a plain click then starts a send
        // intent.
        email.performLongClick();
        ClipboardManager clip = details.getSystemService(ClipboardManager.class);
        assertEquals("alice@example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        email.performClick();
        Bundle extras = Shadows.shadowOf(details).getNextStartedActivity().getExtras();
        // The extra's key is not fixed; any extra that holds exactly the one-address array passes.
        assertTrue(extras.keySet().stream().anyMatch(
                k -> Arrays.equals(new String[]{"alice@example.com"}, (Object[]) extras.get(k))));
        details.onBackPressed(); // no ad loads, so the screen closes at once
        ShadowLooper.idleMainLooper();
        assertTrue(details.isFinishing());
    }

    /** The first row's contact screen, opened by tapping the row. */
    static ViewContactActivity details() {
        // Robolectric records started activities without launching them, so the intent is captured
        // and the details screen is built from it by hand.
        rows().getChildAt(0).findViewById(R.id.cardSelection).performClick();
        Intent open = Shadows.shadowOf(main.get()).getNextStartedActivity();
        ViewContactActivity details = Robolectric.buildActivity(ViewContactActivity.class, open).setup().get();
        // Runs the work the details screen posted during setup.
        ShadowLooper.idleMainLooper();
        return details;
    }

    @Test
    public void callButtonOnContactScreenPlacesTelecomCall() throws Exception {
        contactsTab(2);
        ViewContactActivity details = details();
        details.getBinding().cardCall.performClick();
        ShadowLooper.idleMainLooper();
        TelecomManager telecom = details.getSystemService(TelecomManager.class);
        // Non-digits are stripped from the address, so a number with spaces or dashes still
        // matches 5550101.
        assertEquals("5550101", Shadows.shadowOf(telecom).getAllOutgoingCalls().get(0).address
                .getSchemeSpecificPart().replaceAll("\\D", ""));
    }

    @Test
    public void addButtonOpensFormThatSavesContactWithEmailWebsiteAndEvent() throws Exception {
        ContactsFragment tab = contactsTab(2);
        tab.getBinding().fabAddContact.performClick();
        // The add button's intent is captured and the form is built from it.
        Intent add = Shadows.shadowOf(main.get()).getNextStartedActivity();
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, add).setup().get();
        form.getBinding().etDisplayName.setText("Carol Diaz");
        form.getBinding().cardPhone.performClick();
        // A second of looper time lets the phone row added by cardPhone be bound before it is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View number = form.getBinding().rvEditNumbers.getChildAt(0);
        ((TextView) number.findViewById(R.id.txtNumber)).setText("5550103");
        // The label opens the form's popupWindow; it is dismissed, which keeps the current label.
        number.findViewById(R.id.txtSelectedLabel).performClick();
        assertTrue("label picker shown", form.popupWindow.isShowing());
        form.popupWindow.dismiss();
        form.getBinding().cardEmail.performClick();
        form.getBinding().cardWebsite.performClick();
        // Each card adds one empty row of its kind: email, website and event.
        form.getBinding().cardEvents.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((TextView) form.getBinding().rvEditEmails.getChildAt(0).findViewById(R.id.txtNumber)).setText("carol@example.com");
        ((TextView) form.getBinding().rvEditWebsite.getChildAt(0).findViewById(R.id.txtNumber)).setText("carol.example.com");
        // The event field takes no typed text; it opens a DatePickerDialog. updateDate uses
        // zero-based months, so 0 is the first month.
        form.getBinding().rvEditEvents.getChildAt(0).findViewById(R.id.txtNumber).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 2);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        form.getBinding().btnSave.performClick();
        // savedDetails sorts by DATA1, which gives this order: the date string starts with a
        // digit, and carol. comes before carol@ because a dot sorts before @.
        List<String> details = List.of("2000-01-02", "carol.example.com", "carol@example.com");
        waitFor(() -> details.equals(savedDetails()));
        assertEquals(details, savedDetails());
        // The number is looked up by the saved display name, so name and number must be on one
        // contact.
        assertEquals("5550103", phoneOf("Carol Diaz"));
    }

    /** Rotating the form while its custom-label sheet is open restores the form; the sheet, whose callback is gone, closes. */
    @Test
    public void customLabelSheetOpenOverRotation() {
        // The form is started directly, without the main screen, with insertType Contact.
        ActivityController<AddContactActivity> controller = Robolectric.buildActivity(AddContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class).putExtra("insertType", "Contact")).setup();
        AddContactActivity form = controller.get();
        form.getBinding().cardPhone.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.getBinding().rvEditNumbers.getChildAt(0).findViewById(R.id.txtSelectedLabel).performClick();
        ShadowLooper.idleMainLooper();
        // The label popup's list is measured and laid out by hand, so its view holders exist
        // before one is clicked.
        RecyclerView types = form.getPopupLayout().rvTypes;
        types.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 720, 1280);
        // Clicks the row whose entry in the adapter's types is 0, the TYPE_CUSTOM value of
        // ContactsContract, which opens the custom-label sheet.
        types.findViewHolderForAdapterPosition(Arrays.asList(((app.adapters.PhoneTypeAdapter) types.getAdapter()).types).indexOf(0)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("the custom-label sheet is open", form.getSupportFragmentManager().getFragments().size() > 0);
        // recreate destroys and rebuilds the activity as a rotation does; afterwards the fragment
        // manager must hold nothing, so the restored sheet has closed.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void addFormPhotoIsPickedCroppedAndKeptAsJpeg() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class,
                new Intent(app, AddContactActivity.class).putExtra("insertType", "Contact")).setup().get();
        form.getBinding().cardAddImage.performClick();
        Intent picker = Shadows.shadowOf(form).getNextStartedActivity();
        // A 40 by 40 PNG written to the cache dir is returned as the picker's result.
        File picture = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the picture makes the form start CropActivity; a copy of that intent builds
        // the crop screen.
        Intent cropping = Shadows.shadowOf(form).getNextStartedActivity();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, new Intent(cropping)).setup().get();
        // The crop view loads its image asynchronously, so the test waits until it can produce a
        // cropped bitmap.
        waitFor(() -> crop.getBinding().cropImageView.getCroppedBitmap() != null);
        crop.getBinding().btnSave.performClick();
        // The crop screen's result is handed back to the form as the answer to the crop request.
        Shadows.shadowOf(form).receiveResult(cropping, Activity.RESULT_OK, Shadows.shadowOf(crop).getResultIntent());
        // The form keeps the photo as a non-empty .jpg file directly in the app's files dir.
        File saved = new File(form.contactPhotoUri.getPath());
        assertEquals(app.getFilesDir(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
    }

    @Test
    public void editFromContactScreenSavesNewNameAndNumberTogether() throws Exception {
        contactsTab(2);
        ViewContactActivity details = details();
        details.getBinding().llEdit.performClick();
        // llEdit starts EditContactActivityNew for the shown contact, Alice.
        Intent edit = Shadows.shadowOf(details).getNextStartedActivity();
        EditContactActivityNew form = Robolectric.buildActivity(EditContactActivityNew.class, edit).setup().get();
        form.getBinding().edtDisplayName.setText("Alice Brook");
        // Lets the number rows bind before the first is edited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((TextView) form.getBinding().rvEditNumbers.getChildAt(0).findViewById(R.id.txtNumber)).setText("5550111");
        form.getBinding().btnSave.performClick();
        // The number is looked up by the new name, so both changes must be saved to the same
        // contact.
        waitFor(() -> phoneOf("Alice Brook") != null);
        assertEquals("5550111", phoneOf("Alice Brook"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void syncSkipsMessengerAccountsAndAddRejectsASavedName() throws Exception {
        contactsTab(2);
        ContentValues account = new ContentValues();
        // A raw contact under the com.whatsapp account with only a phone row; the sync must leave
        // it out.
        account.put(RawContacts.ACCOUNT_TYPE, "com.whatsapp");
        long raw = ContentUris.parseId(cr().insert(RawContacts.CONTENT_URI, account));
        ContentValues v = new ContentValues();
        v.put(Data.RAW_CONTACT_ID, raw);
        v.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        v.put(Phone.NUMBER, "5550104");
        cr().insert(Data.CONTENT_URI, v);
        addContact("Eve", "5550105"); // read in the same sync pass
        close();
        // open(3) waits for three rows, and the store must then hold exactly three ids: Bob, Alice
        // and Eve, but not the WhatsApp raw contact.
        ContactsFragment tab = open(3);
        assertEquals(3, tab.getContactViewModel().repository.contactDao.getAllIds().size());

        tab.getBinding().fabAddContact.performClick();
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class,
                Shadows.shadowOf(main.get()).getNextStartedActivity().putExtra("number", "5550109")).setup().get();
        form.getBinding().etDisplayName.setText("Alice Hill"); // two words, as saved
        form.getBinding().btnSave.performClick();
        // The refused save writes no provider row with 5550109.
        assertEquals(form.getString(R.string.contact_already_exist), ShadowToast.getTextOfLatestToast());
        try (Cursor c = cr().query(Phone.CONTENT_URI, null, Phone.NUMBER + " = ?", new String[]{"5550109"}, null)) {
            assertEquals(0, c.getCount());
        }
        form.getBinding().etDisplayName.setText("Omar Reyes"); // the refused name changed (same length) is saved as typed
        form.getBinding().btnSave.performClick();
        waitFor(() -> phoneOf("Omar Reyes") != null);
        assertEquals("5550109", phoneOf("Omar Reyes"));
    }

    @Test // Contacts denied, then granted in the app's system settings; back in the app they sync and list
    public void contactsSyncOnReturnFromSettingsWithPermissionGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_CONTACTS and WRITE_CONTACTS are left out, so the first start cannot read the
        // provider.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.POST_NOTIFICATIONS);
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        PhoneProviders.register();
        addContact("Alice Hill", "5550101");
        open(0);
        // Five seconds of looper time pass while the list is still empty.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the user reads the prompt and leaves for the settings
        assertEquals(List.of(), shown());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // pause then resume is the return from settings; the resume must start a sync now that
        // contacts are granted.
        main.pause().resume();
        waitFor(() -> shown().equals(List.of("Alice Hill")));
        assertEquals(List.of("Alice Hill"), shown());
    }

    /** The provider's emails, websites and event dates, in order. */
    static List<String> savedDetails() {
        List<String> values = new ArrayList<>();
        // Rows of the three kinds are read sorted by DATA1, so the order does not depend on insert
        // order.
        try (Cursor c = cr().query(Data.CONTENT_URI, new String[]{Data.DATA1}, Data.MIMETYPE + " IN (?, ?, ?)",
                new String[]{Email.CONTENT_ITEM_TYPE, Website.CONTENT_ITEM_TYPE, Event.CONTENT_ITEM_TYPE}, Data.DATA1)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /** The provider's phone number for a display name, or null. */
    static String phoneOf(String name) {
        try (Cursor c = cr().query(Phone.CONTENT_URI, new String[]{Phone.NUMBER}, Phone.DISPLAY_NAME + " = ?",
                new String[]{name}, null)) {
            // Returns the first match only, or null when no phone row has that display name.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
