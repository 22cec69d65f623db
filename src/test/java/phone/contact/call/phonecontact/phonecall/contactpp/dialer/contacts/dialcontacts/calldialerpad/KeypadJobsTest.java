/*
 * Drives the main screen's keypad tab and a contact's screen under Robolectric, acting through
 * view bindings and checking the results in shadowed services: outgoing calls recorded by the
 * shadow TelecomManager, started intents, toasts, requested permissions and shared preferences.
 * Each test first calls open, which starts MainActivity with a dial intent and stores it in the
 * activity field. calls, lastCall, saveContact and addPhoneContact read that field, so they work
 * only after open. Keypad search finds contacts that saveContact writes straight into the app's
 * Room DAO, while bobsContactScreen also writes provider rows for ViewContactActivity to read.
 * waitFor polls the main looper for results that arrive from other threads.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import calls.CallManager;
import calls.FakeTelecom;
import app.adapters.WaOptionsAdapter;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/** Keypad and calling, from the main screen's keypad tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class KeypadJobsTest {
    /**
     * Set by open and read by the helpers below; it is null until the first open in a test.
     */
    private MainActivity activity;

    /**
     * The number arrives as a tel: URI on ACTION_DIAL, so open("5550105") starts with those digits
     * on the keypad and open("") starts with an empty keypad.
     */
    private KeypadFragment open(String number) {
        activity = MainScreenTest.start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        return activity.keypadFragment;
    }

    /**
     * Every call placed through TelecomManager in this test, oldest first, as the shadow recorded
     * it.
     */
    private List<ShadowTelecomManager.OutgoingCallRecord> calls() {
        return shadowOf(activity.getSystemService(TelecomManager.class)).getAllOutgoingCalls();
    }

    /**
     * Throws IndexOutOfBoundsException when no call was placed, so a test expecting a call fails
     * here rather than reading an old record.
     */
    private ShadowTelecomManager.OutgoingCallRecord lastCall() {
        return calls().get(calls().size() - 1);
    }

    /** A contact as the app keeps it in its Room store (read from the phone's contacts). */
    private void saveContact(int id, String name, String number) {
        ((ContactViewModel) activity.keypadFragment.contactViewModelLazy.getValue()).repository.dao.insert(new Contacts(id, name,
                name, name, "", "", number, "", "", "", false, false, "", "", "" + id,
                Arrays.asList(new NumberModel("2", number, "")), number, number, number));
    }

    /**
     * Idles the main looper and sleeps 20 ms, up to 200 times, about four seconds in all. It
     * returns quietly on timeout and leaves the failure to the assertion that follows.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            // The sleep gives worker threads real time to post their results; an interrupt becomes
            // a test failure.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    @Test // The call button on an empty keypad fills in the number of the latest call
    public void callButtonOnEmptyKeypadRecallsLatestNumber() {
        KeypadFragment keypad = open("");
        ((ContactViewModel) keypad.contactViewModelLazy.getValue()).repository.recentContactDao.insertRecentContacts(Arrays.asList(
                new RecentContacts(1, "5550199", "1767348000000", 2, "0", "", "5550199", "5550199", "")));
        // The recent call is inserted after open, so the keypad must see the recents store as it
        // is when the button is pressed.
        keypad.getBinding().imgCall.performClick();
        assertEquals("5550199", keypad.getBinding().txtNumber.getText().toString());
        // The press only fills the field, so nothing is dialed.
        assertEquals(0, calls().size());
    }

    @Test // With two SIMs and no default the keypad asks which SIM, and the call goes out on it
    public void callWithTwoSimsAsksForSimAndUsesIt() {
        // Both accounts are registered before open and neither is made the default, so the press
        // finds two enabled call providers and has to ask.
        TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
        PhoneAccountHandle[] sims = new PhoneAccountHandle[2];
        for (int i = 0; i < 2; i++) {
            sims[i] = new PhoneAccountHandle(new ComponentName("com.android.phone", "Sim"), "sim" + i);
            // Each account gets its own id (sim0, sim1) and address, so the two handles differ and
            // the check below can tell which one carried the call.
            telecom.registerPhoneAccount(PhoneAccount.builder(sims[i], "SIM " + (i + 1)).setAddress(Uri.parse("tel:55500" + i))
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        }
        KeypadFragment keypad = open("5550111");
        keypad.getBinding().imgCall.performClick();
        // The picker is expected as a list AlertDialog; item 1 is the second account, sims[1].
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(1);
        // Idling lets the item's click handler place the call before the record is read.
        ShadowLooper.idleMainLooper();
        assertEquals("tel:5550111", lastCall().address.toString());
        // The chosen account travels in the call's extras under EXTRA_PHONE_ACCOUNT_HANDLE.
        assertEquals(sims[1], lastCall().extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }

    @Test // A number already in an ongoing call is refused with a toast; another number goes out
    public void numberAlreadyInCallIsNotDialedAgain() {
        KeypadFragment keypad = open("5550100");
        // An active outgoing call with the same digits goes into CallManager's shared calls
        // collection, which the keypad consults before dialing.
        CallManager.calls.add(FakeTelecom.newCall("5550100", Call.STATE_ACTIVE, Call.Details.DIRECTION_OUTGOING));
        keypad.getBinding().imgCall.performClick();
        assertEquals(0, calls().size());
        assertEquals(activity.getString(R.string.can_t_place_call), ShadowToast.getTextOfLatestToast());
        // After the refusal, pressing seven dials just 7, so the refused digits were cleared from
        // the field and a different number is not blocked.
        keypad.getBinding().cardSeven.performClick();
        keypad.getBinding().imgCall.performClick();
        assertEquals("tel:7", lastCall().address.toString());
    }

    @Test // Without CALL_PHONE the call button asks for it and dials nothing
    public void callWithoutCallPermissionAsksForItAndDoesNotDial() {
        KeypadFragment keypad = open("5550103");
        // The permission is denied after open, so the keypad must check it when the button is
        // pressed and not only at start-up.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        keypad.getBinding().imgCall.performClick();
        assertEquals(0, calls().size());
        // The requested set is searched rather than compared, because the request may bundle other
        // permissions with CALL_PHONE.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CALL_PHONE));
    }

    @Test // While the app is not the default dialer, typed digits show no contact results
    public void searchResultsStayHiddenWhenNotDefaultDialer() {
        KeypadFragment keypad = open("");
        saveContact(8, "Alice", "5550107");
        // The role is removed after open, so it must be checked when digits are typed.
        shadowOf(activity.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_DIALER);
        keypad.getBinding().cardTwo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, keypad.getBinding().rvContacts.getVisibility());
        // The empty adapter shows that no search ran; hidden results alone would not prove that.
        assertEquals(0, keypad.getBinding().rvContacts.getAdapter().getItemCount());
    }

    @Test // Typed digits find a saved contact by its letters; its row calls it or composes an SMS
    public void typedDigitsFindContactWhoseRowCallsOrTexts() {
        KeypadFragment keypad = open("");
        saveContact(7, "Alice", "5550107");
        // Keys 2 and 5 carry letters, so typing 25 matches a name starting with a letter of each
        // key, such as Al in Alice.
        keypad.getBinding().cardTwo.performClick(); // a
        keypad.getBinding().cardFive.performClick(); // l
        RecyclerView results = keypad.getBinding().rvContacts;
        // Waits for both the adapter count and the child count, because results arrive from
        // another thread and rows exist only after layout.
        waitFor(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        View row = results.getChildAt(0);
        row.findViewById(R.id.imgCall).performClick();
        assertEquals("tel:5550107", lastCall().address.toString());
        row.findViewById(R.id.imgMessage).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5550107", sms.getDataString());
    }

    @Test // A saved contact's full number still lists that contact (the results are not part of the "add" row)
    public void fullNumberOfSavedContactStillListsIt() {
        KeypadFragment keypad = open("");
        saveContact(9, "Alice", "5550107");
        // Types Alice's full number 5550107 one digit at a time.
        for (View key : new View[]{keypad.getBinding().cardFive, keypad.getBinding().cardFive, keypad.getBinding().cardFive,
                keypad.getBinding().cardZero, keypad.getBinding().cardOne, keypad.getBinding().cardZero, keypad.getBinding().cardSeven}) {
            key.performClick();
        }
        RecyclerView results = keypad.getBinding().rvContacts;
        // Waits until results are bound and the add-contact row llContact is hidden, which is the
        // state where a typed number belongs to a saved contact.
        waitFor(() -> results.getChildCount() > 0 && !keypad.getBinding().llContact.isShown());
        assertTrue(results.isShown());
        // Exactly one result, so the matching contact is not listed twice.
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test // "add to contacts" opens the new-contact screen with the typed number
    public void addToContactOpensNewContactWithNumber() {
        KeypadFragment keypad = open("5550105");
        keypad.getBinding().txtAddToContact.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddContactActivity.class.getName(), started.getComponent().getClassName());
        // AddContactActivity reads insertType and number from its extras.
        assertEquals("Contact", started.getStringExtra("insertType"));
        assertEquals("5550105", started.getStringExtra("number"));
    }

    /** Bob (5550108) in the phone's contacts and the app's store, also on WhatsApp if asked; his contact screen. */
    private ViewContactActivity bobsContactScreen(boolean onWhatsApp) {
        // Only opened so that the activity field exists for addPhoneContact and saveContact.
        open("");
        // The first raw contact has no account type. With onWhatsApp set, a second raw contact
        // under com.whatsapp gets the same name and number plus a voice-call data row.
        long raw = addPhoneContact(null, null);
        if (onWhatsApp) {
            addPhoneContact("com.whatsapp", WA_VOICE);
        }
        // The Room row reuses the provider's raw id, which is the value passed below as contactId.
        saveContact((int) raw, "Bob", "5550108");
        Intent intent = new Intent(activity, ViewContactActivity.class).putExtra("contactId", "" + raw).putExtra("contactName", "Bob");
        return Robolectric.buildActivity(ViewContactActivity.class, intent).setup().get();
    }

    /**
     * The MIME type of a WhatsApp voice-call data row; the voice row's intent must carry it.
     */
    private static final String WA_VOICE = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call";
    /**
     * Id of the last data row addPhoneContact inserted. With WhatsApp it is the voice-call row
     * that the voice intent must point at.
     */
    private long lastDataId;

    /**
     * Inserts one raw contact with the given account type, then a name row, a phone row and,
     * unless lastMimeType is null, one more row of that type. DATA1 is Bob for the name row and
     * 5550108 for the others.
     */
    private long addPhoneContact(String accountType, String lastMimeType) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues account = new ContentValues();
        account.put(ContactsContract.RawContacts.ACCOUNT_TYPE, accountType);
        long raw = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, account));
        for (String mimeType : new String[]{StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE, lastMimeType}) {
            if (mimeType == null) continue;
            ContentValues values = new ContentValues();
            values.put(Data.RAW_CONTACT_ID, raw);
            values.put(Data.MIMETYPE, mimeType);
            values.put(Data.DATA1, mimeType.equals(StructuredName.CONTENT_ITEM_TYPE) ? "Bob" : "5550108");
            lastDataId = ContentUris.parseId(resolver.insert(Data.CONTENT_URI, values));
        }
        return raw;
    }

    @Test // A number on WhatsApp gets a WhatsApp row on the contact screen; its voice and video rows open WhatsApp's calls
    public void whatsAppVoiceAndVideoRowsOpenWhatsAppCalls() {
        // A package named com.whatsapp is installed so that the contact screen finds WhatsApp on
        // the device.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
        ViewContactActivity screen = bobsContactScreen(true);
        RecyclerView rows = screen.getBinding().rvWaContacts;
        // The WhatsApp rows load after setup, so the test waits for one to be bound before reading
        // its view holder.
        waitFor(() -> rows.getChildCount() > 0);
        ((WaOptionsAdapter.WaOptionsViewHolder) rows.findViewHolderForAdapterPosition(0)).voiceCard.performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", call.getPackage());
        assertEquals(WA_VOICE, call.getType());
        // The voice intent points at the last inserted data row through its content URI.
        assertEquals("content://com.android.contacts/data/" + lastDataId, call.getDataString());
        ((WaOptionsAdapter.WaOptionsViewHolder) rows.findViewHolderForAdapterPosition(0)).videoCard.performClick();
        assertEquals("vnd.android.cursor.item/vnd.com.whatsapp.video.call", shadowOf(screen).getNextStartedActivity().getType());
    }

    @Test // The contact screen's video button starts a video call (no phone video app: Duo/Meet's); WhatsApp opens a chat
    public void contactScreenStartsVideoCallAndWhatsAppChat() {
        ViewContactActivity screen = bobsContactScreen(false);
        screen.getBinding().cardVideo.performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        // With no phone video app installed, the button falls back to this action, with the number
        // as a tel: URI.
        assertEquals("com.google.android.apps.tachyon.action.CALL", video.getAction());
        assertEquals("tel:5550108", video.getDataString());
        screen.getBinding().cardWa.performClick(); // one number: straight to its WhatsApp chat
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat opens through a VIEW intent whose path holds the number between slashes.
        assertEquals("/5550108/", chat.getData().getPath());
        // With the network country set, openWhatsAppChat drops the leading 0 of 0301234567 and
        // puts the calling code first, giving 49301234567.
        shadowOf(screen.getSystemService(android.telephony.TelephonyManager.class)).setNetworkCountryIso("de");
        app.calls.CallUtils.INSTANCE.openWhatsAppChat("0301234567", screen); // the country code takes the trunk zero's place
        assertEquals("/49301234567/", shadowOf(screen).getNextStartedActivity().getData().getPath());
    }

    @Test // A long-pressed free key assigns a picked contact; the next long press calls it
    public void speedDialKeyIsAssignedFromPickerThenCalls() {
        KeypadFragment keypad = open("");
        // A long press on a key with no stored number opens the assign sheet, which is then found
        // by its fragment tag.
        keypad.getBinding().cardTwo.performLongClick();
        ShadowLooper.idleMainLooper();
        SpeedDialAssignBottomSheet sheet = (SpeedDialAssignBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag("SpeedDialAssignBottomSheet");
        assertNotNull(sheet);
        sheet.getView().findViewById(R.id.btnAssign).performClick();
        // Assign starts ContactSelectionActivity for a result. The test answers with a JSON
        // contact string that holds only a number.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactSelectionActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("contact", "{\"number\":\"5550102\"}"));
        ShadowLooper.idleMainLooper();
        // The number is stored in SpeedDialPrefs, keyed by the key's digit as a string.
        assertEquals("5550102", activity.getSharedPreferences("SpeedDialPrefs", 0).getString("2", null));
        // A second long press on the assigned key calls the stored number instead of opening the
        // sheet.
        keypad.getBinding().cardTwo.performLongClick();
        assertEquals("tel:5550102", lastCall().address.toString());
    }
}
