/*
 * Starts MainActivity under different grant combinations and checks the screen's own jobs:
 * switching pages and remembering the tab, the missed-call entry, asking for the dialer role and
 * permissions, the overlay prompt, back handling and the contacts observer. The two start
 * overloads decide whether the dialer role and the permissions are granted before setup. Every
 * controller they build is kept, so close can wind it down after the test. Changes to the static
 * AdManager config are undone in finally blocks.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import ads2.AdManager;
import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;

/** The main screen's own jobs: contact observers, tabs, missed-call entry, role request, permissions, MIUI prompt, exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartJobsTest {
    // The view model's lists are static: each screen is closed after its test so its observers go with it.
    final java.util.List<org.robolectric.android.controller.ActivityController<MainActivity>> started = new java.util.ArrayList<>();

    @org.junit.After
    public void close() {
        // Each screen goes through pause, stop and destroy in the framework's order, even when its
        // test failed, since close runs after every test.
        for (org.robolectric.android.controller.ActivityController<MainActivity> c : started) c.pause().stop().destroy();
    }

    MainActivity start(Intent intent, boolean dialer) {
        // Shorthand for the common case where the role and the permissions go together.
        return start(intent, dialer, dialer);
    }

    MainActivity start(Intent intent, boolean role, boolean permissions) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants are made before setup so creation already sees them; giving the role without the
        // permissions reaches the paths that ask for permissions.
        if (permissions) Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        if (role) Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        StartRunner.registerPhoneProviders();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The controller is recorded before anything else can fail, so close tears the screen down
        // even if an assertion fails later.
        started.add(controller);
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent main() {
        // A plain explicit launch with no action or extras, unlike the missed-call intent.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    @Test
    public void bottomBarSwitchesPagesAndRemembersTheTab() {
        MainActivity activity = start(main(), true);
        // Tapping the settings item moves the pager to that tab's position and stores it as the
        // last visited screen, which DialerUtilsKt reads back.
        activity.getBinding().llSetting.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TabItems.SETTING.getPosision(), activity.getBinding().viewPager.getCurrentItem());
        assertEquals(TabItems.SETTING.getPosision(), DialerUtilsKt.getLastVisitedScreen(activity));
    }

    @Test
    public void missedCallIntentOpensRecents() {
        // The same missed-call factory, reached through Companion; the intent makes the pager open
        // on Recents.
        MainActivity activity = start(MainActivity.Companion.createMissedCallIntent(RuntimeEnvironment.getApplication()), true);
        assertEquals(TabItems.Recents.getPosision(), activity.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void withoutTheRoleTheDialerRoleIsRequestedAndPermissionsAsked() {
        MainActivity activity = start(main(), false);
        // Without the role, requestDefaultDialer starts the system role request for result,
        // recognised by ACTION_REQUEST_ROLE.
        activity.requestDefaultDialer();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());

        // A second screen has the role but no permissions; findFirst().get() throws if no
        // FavoriteFragment was attached.
        MainActivity withRole = start(main(), true, false);
        withRole.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment)
                .map(f -> (phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment) f)
                .findFirst().get().getBinding().btnAllow.performClick();
        // The shadow keeps the most recent requestPermissions call, so this reads what the allow
        // button asked for.
        String[] asked = Shadows.shadowOf(withRole).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(android.Manifest.permission.READ_CONTACTS));
    }

    @Test
    public void withoutOverlayTheMiuiPromptOpensThePermissionEditor() {
        // Overlay permission is refused before start, so the prompt dialog appears during setup;
        // its OK button starts the permission-editor intent for result.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = start(main(), true);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        prompt.findViewById(R.id.btnOk).performClick();
        Intent editor = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
    }

    @Test
    public void backShowsTheExitSheetWhenEnabledElseLeaves() {
        MainActivity activity = start(main(), true);
        // With the exit screen off by default, back finishes the activity at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // With the static flag on, back shows the bottom sheet instead; the sheet is found by its
        // simple class name.
        AdManager.adConfig.exitScreenEnabled = true;
        try {
            MainActivity second = start(main(), true);
            second.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(second.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f.getClass().getSimpleName().equals("MyBottomSheetFragment")));
        } finally {
            AdManager.adConfig.exitScreenEnabled = false;
        }
    }

    @Test
    public void grantedPermissionsRegisterObserversThatResyncAChangedContact() throws Exception {
        // The role is held but the permissions are not, so the grant below comes only through the
        // permission-result path.
        MainActivity activity = start(main(), true, false);
        phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment favorites =
                (phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment)
                activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("FavoriteFragment")).findFirst().get();
        // The shadow grant comes first so the app's permission checks pass; the fragment's
        // callback is then called directly with 0, which is PERMISSION_GRANTED.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartRunner.PERMISSIONS);
        favorites.onRequestPermissionsResult(0, new String[]{android.Manifest.permission.READ_CONTACTS}, new int[]{0});
        for (int i = 0; i < 40; i++) { // the sync of the grant itself finishes first
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }

        // Another app adds a contact: the observer re-syncs it into the app's store.
        android.content.ContentResolver cr = activity.getContentResolver();
        // The same ContentValues is reused: the second insert keeps RAW_CONTACT_ID and
        // DISPLAY_NAME, swaps the mimetype and adds the number, so both data rows belong to one
        // raw contact.
        long raw = android.content.ContentUris.parseId(cr.insert(android.provider.ContactsContract.RawContacts.CONTENT_URI, new android.content.ContentValues()));
        android.content.ContentValues v = new android.content.ContentValues();
        v.put(android.provider.ContactsContract.Data.RAW_CONTACT_ID, raw);
        v.put(android.provider.ContactsContract.Data.MIMETYPE, android.provider.ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        v.put(android.provider.ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "Dana Reed");
        cr.insert(android.provider.ContactsContract.Data.CONTENT_URI, v);
        v.put(android.provider.ContactsContract.Data.MIMETYPE, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        v.put(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER, "5550177");
        cr.insert(android.provider.ContactsContract.Data.CONTENT_URI, v);
        app.contacts.db.ContactsDao dao = ((MyApp) activity.getApplication()).getRepository().contactDao;
        // Up to 200 rounds of 25 ms looper time and 25 ms sleep, about 5 s of real time, until the
        // DAO holds an id.
        for (int i = 0; i < 200 && dao.getAllIds().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // The stored id must equal the raw contact id, cast to int to match the elements getAllIds
        // returns.
        assertEquals(java.util.Arrays.asList((int) raw), dao.getAllIds());
    }
}
