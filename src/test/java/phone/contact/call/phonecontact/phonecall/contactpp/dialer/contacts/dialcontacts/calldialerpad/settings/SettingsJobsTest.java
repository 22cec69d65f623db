/*
 * Drives MainActivity's Settings tab and the screens it opens, among them themes, display options,
 * language, the after-call screen and ringtones, then checks saved preferences and system settings
 * after user clicks. Its static helpers are shared with BlockingJobsTest: start grants permissions
 * and the dialer role, optionally inserts and syncs one contact, and opens Settings, while tapRow,
 * openContact and pickSystemRingtone build on its result. contactId is static state written by
 * start only when a contact is given and read by openContact and the contact ringtone test, so
 * those need start called with a contact first. Each next screen is built from the intent a shadow
 * recorded.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Process;
import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.DisplayOptionSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phoneproviders.PhoneProviders;

/** The Settings tab and the screens it opens: theme, after-call, language, ringtones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
    /** The main screen as the launcher path reaches it (dialer role held, permissions granted), on its Settings tab. */
    static MainActivity start(String... contact) {
        // Permissions and the dialer role are set before any activity is built, so the first
        // creation of MainActivity already sees them held.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_AUDIO);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        PhoneProviders.register();
        // The varargs are read as name then number: one element throws
        // ArrayIndexOutOfBoundsException at contact[1], and none leaves contactId at whatever an
        // earlier call stored.
        if (contact.length > 0) {
            contactId = addContact(contact[0], contact[1]);
            ((MyApp) app).refreshData(); // MyApp.onCreate's sync, as at a process start with the permissions held
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the pager then keeps all five tabs
        // Clicking llSetting switches to the Settings tab; idling runs the work that click posts
        // before callers reach settingsFragment.binding.
        main.getBinding().llSetting.performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps a row of the settings list; returns the screen it starts. */
    static Intent tapRow(MainActivity main, SettingType row) {
        // The row's adapter position is taken as the SettingType ordinal, so the enum's order must
        // match the order of rows in the settings list; a row not laid out gives a
        // NullPointerException here.
        main.settingsFragment.binding.rvSettings.findViewHolderForAdapterPosition(row.ordinal()).itemView.performClick();
        // Returns null when the tapped row started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void settingsRowsAndCardsOpenTheirScreens() {
        MainActivity main = start();
        // Each tapRow consumes exactly one recorded intent, so the checks stay paired with the row
        // just tapped.
        assertEquals("LanguageActivity", screen(tapRow(main, SettingType.SELECT_LANGUAGE)));
        assertEquals("RecycleBinActivity", screen(tapRow(main, SettingType.RECYCLE_BIN)));
        SettingsFragment settings = main.settingsFragment;
        settings.binding.cardDisplayOption.performClick();
        assertEquals("DisplayOptionSettingActivity", screen(shadowOf(main).getNextStartedActivity()));
        settings.binding.cardSpeedDial.performClick();
        assertEquals("SpeedDialActivity", screen(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void keypadToneSwitchFlipsTheStoredSetting() {
        MainActivity main = start();
        // The default true stands in for an unset value; the assertion only needs the stored value
        // to flip, whatever it was before.
        boolean before = main.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("keypadToneEnable", true);
        main.settingsFragment.binding.swDialpadTone.performClick();
        assertEquals(!before, main.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("keypadToneEnable", true));
    }

    @Test
    public void darkThemeIsAppliedAndSaved() {
        Intent intent = tapRow(start(), SettingType.THEMES);
        ThemeSelectionActivity themes = Robolectric.buildActivity(ThemeSelectionActivity.class, intent).setup().get();
        themes.getBinding().cardDark.performClick();
        themes.getBinding().btnDone.performClick();
        // The default night mode is static AppCompat state, set here by the Done click, and the
        // screen also finishes itself.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("DARK", themes.getSharedPreferences("MyPrefss", 0).getString("theme", null));
        assertTrue(themes.isFinishing());
    }

    static String screen(Intent intent) {
        // The greedy ".*\\." removes everything up to the last dot, e.g.
        // "a.b.activity.LanguageActivity" gives "LanguageActivity"; an intent without a component
        // throws a NullPointerException.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /**
     * Written by start when it adds a contact; openContact and the ringtone test query with it.
     */
    static long contactId;

    /** A saved contact in the phone's contacts (the stand-in provider); returns its raw id (= contact id). */
    static long addContact(String name, String number) {
        // Inserting an empty raw contact yields a URI whose last path segment is the new row id,
        // parsed here as a long.
        Uri raw = RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        long id = Long.parseLong(raw.getLastPathSegment());
        // Each pair is a mimetype and its value; both StructuredName and Phone keep their main
        // value, the display name and the number, in the generic data1 column.
        String[][] rows = {{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name},
                {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number}};
        for (String[] row : rows) {
            ContentValues v = new ContentValues();
            // "raw_contact_id", "mimetype" and "data1" are the literal column names behind
            // Data.RAW_CONTACT_ID, Data.MIMETYPE and Data.DATA1.
            v.put("raw_contact_id", id);
            v.put("mimetype", row[0]);
            v.put("data1", row[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, v);
        }
        return id;
    }

    /** Waits until the start-up sync has copied the contact into the app's table. */
    static void awaitSync(MainActivity main, String name) throws InterruptedException {
        // Polls up to 50 times at 100 ms, about five seconds, idling the main looper so the sync's
        // main-thread callbacks run; on timeout it returns silently and later lookups fail
        // instead.
        for (int i = 0; i < 50 && main.getContactViewModel().repository.contactsStore.getByName(name) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The contact screen, opened as the contacts list opens it, with its "more" menu open. */
    static ViewContactActivity openContact(MainActivity main, String name) throws InterruptedException {
        awaitSync(main, name);
        // The id is passed as a String extra together with the name, in the form the contacts list
        // uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewContactActivity.class)
                .putExtra("contactId", String.valueOf(contactId)).putExtra("contactName", name);
        ViewContactActivity view = Robolectric.buildActivity(ViewContactActivity.class, intent).setup().get();
        // Idling lets the screen finish loading before the more menu is opened, so the popup
        // binding is ready for callers.
        ShadowLooper.idleMainLooper();
        view.getBinding().llMore.performClick();
        return view;
    }

    /** The ringtone screen: picks a sound through the system picker card, then Done. */
    static void pickSystemRingtone(Intent intent, Uri sound) {
        Application app = RuntimeEnvironment.getApplication(); // the user allows "modify system settings"
        // Sets the WRITE_SETTINGS app op to allowed for this process, so the ringtone screen can
        // write the system ringtone rather than ask for that access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        RingtoneActivity ringtones = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
        ringtones.getBinding().cardSystemRingtone.performClick();
        Intent picker = shadowOf(ringtones).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // The result carries EXTRA_RINGTONE_PICKED_URI as a real picker's would; Done then applies
        // the picked sound and closes the screen.
        shadowOf(ringtones).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        ringtones.getBinding().btnDone.performClick();
        assertTrue(ringtones.isFinishing());
    }

    @Test
    public void shareRatePrivacyAndSoundCardsLeaveForTheirTargets() {
        MainActivity main = start();
        SettingsFragment settings = main.settingsFragment;
        settings.binding.cardShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        settings.binding.cardRate.performClick();
        // The rate link's data must end with the app's package name, tying the store page to this
        // app.
        assertTrue(shadowOf(main).getNextStartedActivityForResult().intent.getDataString().endsWith(main.getPackageName()));
        settings.binding.cardPrivacy.performClick();
        assertTrue(shadowOf(main).getNextStartedActivityForResult().intent.getData() != null);
        // A resolve info for ACTION_SOUND_SETTINGS is registered before the click so the intent
        // resolves in the test's package manager.
        ResolveInfo sound = new ResolveInfo();
        sound.activityInfo = new ActivityInfo();
        sound.activityInfo.packageName = "com.android.settings";
        sound.activityInfo.name = "SoundSettings";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SOUND_SETTINGS), sound);
        settings.binding.cardSoundAndVibration.performClick();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void displayOptionsStoreSortOrderAndNameFormat() {
        MainActivity main = start();
        main.settingsFragment.binding.cardDisplayOption.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        DisplayOptionSettingActivity options = Robolectric.buildActivity(DisplayOptionSettingActivity.class, intent).setup().get();
        options.getBinding().llSortBy.performClick();
        // Both dialogs have an rdoSurname view; getLatestDialog returns the one the preceding row
        // click just opened, so each click lands in the right dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rdoSurname).performClick();
        options.getBinding().llNameFormat.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rdoSurname).performClick();
        assertEquals("SURNAME", options.getSharedPreferences("MyPrefss", 0).getString("sort_by", null));
        assertEquals("SURNAME", options.getSharedPreferences("MyPrefss", 0).getString("name_format", null));
    }

    @Test
    public void chosenLanguageIsSavedAndMainScreenRestarts() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, tapRow(start(), SettingType.SELECT_LANGUAGE)).setup().get();
        // French is located by index in the adapter's own list, so the test does not depend on the
        // order languages are listed in.
        int french = language.languageAdapter.languages.indexOf(Language.FRENCH);
        language.binding.rvLanguage.findViewHolderForAdapterPosition(french).itemView.performClick();
        language.binding.btnDone.performClick();
        // Idling one second lets the delayed restart of the main screen run before its intent is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Language.FRENCH.getTitle(), language.getSharedPreferences("MyPrefss", 0).getString("language", null));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals("MainActivity", screen(next));
        // Building MainActivity from the restart intent shows the saved language applied as its
        // first locale, "fr".
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backOnTheFirstLanguageScreenAppliesTheFirstListedLanguage() {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("fromSplash", true);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, fromSplash).setup().get();
        // Back on the first-run screen (the fromSplash extra) applies the first listed language,
        // saves "language_set" as the string "true" and moves on to MainActivity.
        language.onBackPressed();
        // Locale.getDefault is global to the JVM, so the applied language is checked there instead
        // of on a resource configuration.
        assertEquals(language.languageAdapter.languages.get(0).getCode(), java.util.Locale.getDefault().getLanguage());
        assertEquals("true", language.getSharedPreferences("MyPrefss", 0).getString("language_set", null));
        assertEquals("MainActivity", screen(shadowOf(language).getNextStartedActivity()));
    }

    @Test
    public void afterCallScreenTurnsOffThroughItsDialogAndOnAgain() {
        ShadowSettings.setCanDrawOverlays(false); // without "display over other apps" the switch asks for it first
        CallbackScreenSettingActivity screen = Robolectric.buildActivity(CallbackScreenSettingActivity.class,
                tapRow(start(), SettingType.CALL_BACK_SCREEN)).setup().get();
        screen.getBinding().toggle.performClick();
        assertSame(screen.dialog, ShadowDialog.getLatestDialog()); // the MIUI / overlay prompt
        ShadowSettings.setCanDrawOverlays(true);
        // A fresh screen is built from the same intent once overlays are allowed, as when the user
        // returns; its toggle then starts checked.
        screen = Robolectric.buildActivity(CallbackScreenSettingActivity.class, screen.getIntent()).setup().get();
        assertTrue(screen.getBinding().toggle.isChecked());
        screen.getBinding().toggle.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In this confirm dialog btnCancel is the button that turns the screen off, as the two
        // assertions after it show.
        confirm.findViewById(R.id.btnCancel).performClick();
        assertFalse(screen.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("IS_CALL_END_SCREEN_ENABLED", true));
        assertFalse(screen.getBinding().toggle.isChecked());
        // Turning it back on needs no dialog while overlays are allowed and is stored at once.
        screen.getBinding().toggle.performClick();
        assertTrue(screen.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("IS_CALL_END_SCREEN_ENABLED", false));
    }

    @Test
    public void afterCallSwitchWithoutDialerRoleAsksForItThenTurnsEveryCallKindOn() {
        MainActivity main = start();
        RoleManager roles = main.getSystemService(RoleManager.class);
        // The dialer role is removed only after start, so the main screen opens normally while the
        // after-call toggle sees no role.
        shadowOf(roles).removeHeldRole(RoleManager.ROLE_DIALER);
        CallbackScreenSettingActivity screen = Robolectric.buildActivity(CallbackScreenSettingActivity.class,
                tapRow(main, SettingType.CALL_BACK_SCREEN)).setup().get();
        screen.getBinding().toggle.performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertFalse(screen.getBinding().toggle.isChecked());

        // The role is restored before RESULT_OK is delivered, so the result handling sees it held
        // and turns on both call kinds.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(screen.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("IS_MISSED_CALL_SCREEN", false));
        assertTrue(screen.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("IS_NO_ANSWER_CALL_SCREEN", false));
        // no "display over other apps" yet: the MIUI pop-up permission prompt is shown
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void systemRingtoneBecomesTheDeviceRingtone() {
        MainActivity main = start();
        main.settingsFragment.binding.cardRingtone.performClick();
        // Any content Uri works; the check is that the same Uri comes back from the device's
        // ringtone setting.
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        pickSystemRingtone(shadowOf(main).getNextStartedActivity(), sound);
        // getActualDefaultRingtoneUri reads the system setting, proving Done wrote the picked
        // sound there and not only to app preferences.
        assertEquals(sound, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void contactRingtoneIsStoredOnTheContact() throws Exception {
        ViewContactActivity view = openContact(start("Ann Ring", "5550123"), "Ann Ring");
        view.getPopupBinding().txtDeleteContact.performClick(); // the popup's ringtone entry
        Uri sound = Uri.parse("content://media/internal/audio/media/9");
        pickSystemRingtone(shadowOf(view).getNextStartedActivity(), sound);
        // custom_ringtone is the Contacts.CUSTOM_RINGTONE column of the contact row matching
        // contactId; try-with-resources closes the cursor.
        try (Cursor c = view.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{"custom_ringtone"}, "_id=?", new String[]{String.valueOf(contactId)}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(sound.toString(), c.getString(0));
        }
    }
}
