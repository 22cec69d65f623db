/*
 * Tests that go from the Settings tab into the call-button style and wallpaper screens, apply a
 * choice and check both the stored setting and what a ringing call screen shows. settingsTab
 * starts MainActivity with permissions, dialer role and providers in place and clicks the settings
 * tab; next builds whichever activity was started last and checks its class; tapRow lays a
 * RecyclerView out so a row exists to click. Every controller built goes into started, which
 * closeScreens tears down after each test. The wallpaper tests serve the test resources through
 * WallpaperServer for the length of a try block.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.calls.DialerUtilsKt;
import calls.FakeTelecom;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.UnlockThemeBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;
import wallpaperserver.WallpaperServer;

/** Call-button styles, call-screen wallpapers and their unlock, reached from the Settings tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StylesJobsTest {
    /**
     * Static so the static helpers can record what they build; cleared after each test so no
     * screen outlives its test.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Reverse order closes later screens, which sit on top, before the screens that started
        // them; pause, stop, destroy follows the order of leaving an app.
        for (int i = started.size() - 1; i >= 0; i--) started.get(i).pause().stop().destroy();
        started.clear();
    }

    static SettingsFragment settingsTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Same permission set as StartRunner, so the main screen takes its granted path.
        shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        StartRunner.registerPhoneProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class));
        started.add(controller);
        MainActivity main = controller.setup().get();
        // The click goes through the binding; idling lets the fragment transaction run so
        // settingsFragment is set before it is returned.
        main.getBinding().llSetting.performClick();
        ShadowLooper.idleMainLooper();
        return main.settingsFragment;
    }

    /** The activity the given one started last, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // built once; the assertion fails at once when something else was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from a copy of the intent gives the new activity the extras the starting screen
        // put on it.
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(intent));
        started.add(controller);
        T activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void tapRow(RecyclerView list, int position) {
        // A list that was never attached has no size and binds no rows; an exact 1080 by 1920
        // layout binds every position that fits, so findViewHolderForAdapterPosition finds the
        // requested row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, idling the looper and sleeping 25 ms, about five seconds; on
        // timeout it returns quietly and the caller's next assertion reports it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The in-call screen of a call ringing as Telecom hands it to the app's call service. */
    static CallActivity ringingCallScreen() {
        // Clearing the fake first means the call added next is the only one the call screen can
        // see.
        FakeTelecom.reset();
        // The call reaches the app as Telecom would hand it: ringing, incoming, through the
        // service's onCallAdded.
        Robolectric.setupService(CallService.class).onCallAdded(FakeTelecom.newCall("5550100", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING));
        // Built with no intent, so the screen must find the call from the service state set up
        // above.
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class);
        started.add(controller);
        return controller.setup().get();
    }

    @Test
    public void callButtonStylePreviewedAppliedAndSwapped() {
        SettingsFragment settings = settingsTab();
        settings.binding.cardCallButtonStyle.performClick();
        CallStyleActivity styles = next(settings.requireActivity(), CallStyleActivity.class);
        // Row 2 is expected to preview the theme id button_style_2, as the next assertion checks.
        tapRow(styles.getBinding().recyclerView, 2);
        CallThemePreviewActivity preview = next(styles, CallThemePreviewActivity.class);
        assertEquals("button_style_2", preview.callButtonThemeId);
        preview.getBinding().txtApply.performClick();
        // Apply writes the style at once; it is read back through the app's own getter using any
        // context.
        assertEquals("button_style_2", DialerUtilsKt.getCallButtonStyle(styles));
        assertTrue(preview.isFinishing());
        // The preview was started for a result; feeding RESULT_CANCELED back lets the list
        // refresh, and it must still mark the applied style.
        shadowOf(styles).receiveResult(shadowOf(styles).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("button_style_2", styles.adapter.selectedTheme.getThemeId());

        // The toggle stores the swap flag immediately, with no Apply step.
        styles.getBinding().toggle.performClick();
        assertTrue(DialerUtilsKt.isCallButtonSwapped(styles));

        // a ringing call shows the applied style, swapped
        CallActivity call = ringingCallScreen();
        // getCreatedFromResId shows the accept button was drawn from the second style's drawable,
        // and the RTL direction of the row is how the swap shows.
        assertEquals(R.drawable.ic_accept_2, shadowOf(call.getBinding().imgAcceptCall.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, call.getBinding().llIncomingCallButtons.getVisibility());
        assertEquals(View.LAYOUT_DIRECTION_RTL, call.getBinding().llIncomingCallButtons.getLayoutDirection());
    }

    /** The slider style previews as a slide-to-answer bar and is stored as the slider style. */
    @Test
    public void sliderStylePreviewsSliderAndIsStored() {
        SettingsFragment settings = settingsTab();
        settings.binding.cardCallButtonStyle.performClick();
        CallStyleActivity styles = next(settings.requireActivity(), CallStyleActivity.class);
        // Row 1 is the slider style, which replaces the two-button row in the preview.
        tapRow(styles.getBinding().recyclerView, 1);
        CallThemePreviewActivity preview = next(styles, CallThemePreviewActivity.class);
        assertEquals(View.VISIBLE, preview.getBinding().llIncomingSlider.getVisibility());
        assertEquals(View.GONE, preview.getBinding().llIncomingCallButtons.getVisibility());
        preview.getBinding().txtApply.performClick();
        assertTrue(DialerUtilsKt.isSliderStyle(styles));
    }

    static WallpapersActivity wallpapersScreen() throws Exception {
        SettingsFragment settings = settingsTab();
        settings.binding.cardWallpapers.performClick();
        WallpapersActivity wallpapers = next(settings.requireActivity(), WallpapersActivity.class);
        // Waits until the adapter holds three items, enough for row 2 to exist in the premium
        // test.
        waitFor(() -> wallpapers.adapter.getItemCount() == 3);
        return wallpapers;
    }

    @Test
    public void defaultAndGalleryWallpapersPreviewedAndApplied() throws Exception {
        // The folder holding wallpapers.json is served, and the gallery step reads images/2.png
        // from it.
        File data = new File(getClass().getResource("/wallpaper-api/wallpapers.json").toURI()).getParentFile();
        // try-with-resources closes the server even when an assertion fails.
        try (WallpaperServer server = WallpaperServer.start(data)) {
            WallpapersActivity wallpapers = wallpapersScreen();
            // no network is found (its service name is a hidden string): the offline row shows and Retry says so
            assertEquals(View.VISIBLE, wallpapers.getBinding().llNoInternet.getVisibility());
            // With no network, Retry only shows the connect toast and loads nothing.
            wallpapers.getBinding().txtRetry.performClick();
            assertEquals(wallpapers.getString(R.string.please_connect_to_the_internet), ShadowToast.getTextOfLatestToast());
            wallpapers.getBinding().cardAppDefaultWallpaper.performClick();
            next(wallpapers, CallThemePreviewActivity.class).getBinding().txtApply.performClick();
            // The built-in wallpaper is stored with id "1".
            assertEquals("1", DialerUtilsKt.getWallpaperId(wallpapers));

            wallpapers.getBinding().carChooseFromGallery.performClick();
            // The picker intent is taken off the queue and answered directly with a file Uri, as a
            // gallery would return it.
            Intent picker = shadowOf(wallpapers).getNextStartedActivity();
            Uri picture = Uri.fromFile(new File(data, "images/2.png"));
            shadowOf(wallpapers).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
            CropActivity crop = next(wallpapers, CropActivity.class);
            // Cropping runs off the main thread, so the test polls until a cropped bitmap exists.
            waitFor(() -> crop.getBinding().cropImageView.getCroppedBitmap() != null);
            crop.getBinding().btnSave.performClick();
            // The crop was started for a result; its own result code and intent are handed back to
            // the wallpapers screen, which then starts the preview.
            shadowOf(wallpapers).receiveResult(shadowOf(wallpapers).getNextStartedActivityForResult().intent,
                    shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            CallThemePreviewActivity preview = next(wallpapers, CallThemePreviewActivity.class);
            // The blur switch stores its flag on click, before Apply.
            preview.getBinding().swWallpaperBlur.performClick();
            assertTrue(DialerUtilsKt.isWallpaperBlur(preview));
            preview.getBinding().txtApply.performClick();
            assertTrue(DialerUtilsKt.isCustomWallpaper(wallpapers));
            // The stored Uri must be the one the preview received, not the original picked file.
            assertEquals(preview.customUri, DialerUtilsKt.getWallpaperUri(wallpapers));
            // a ringing call shows the applied wallpaper
            assertNotNull(ringingCallScreen().getBinding().imgBackground.getDrawable());
        }
    }

    /** A premium wallpaper shows the pro badge and opens the unlock sheet; no ad, no unlock. */
    @Test
    public void premiumWallpaperStaysLocked() throws Exception {
        File data = new File(getClass().getResource("/wallpaper-api/wallpapers.json").toURI()).getParentFile();
        try (WallpaperServer server = WallpaperServer.start(data)) {
            WallpapersActivity wallpapers = wallpapersScreen();
            // Row 2 is the premium wallpaper; tapping it shows the unlock sheet instead of a
            // preview.
            tapRow(wallpapers.getBinding().rvWallpapers, 2);
            // The sheet is expected to be the only fragment in the activity's manager.
            UnlockThemeBottomSheet sheet = (UnlockThemeBottomSheet) wallpapers.getSupportFragmentManager().getFragments().get(0);
            sheet.requireView().findViewById(R.id.llWatchAd).performClick();
            ShadowLooper.idleMainLooper();
            // the network check's service name is a hidden string, so the app finds no network here
            assertEquals(wallpapers.getString(R.string.please_connect_to_the_internet), ShadowToast.getTextOfLatestToast());
            // The unlock flag under this key stays false because no ad could load.
            assertFalse(app.calls.SharedPrefsHolder.prefs.getBoolean("3_unlocked", false));
            // Nothing was started, so no preview or ad screen opened.
            assertNull(shadowOf(wallpapers).getNextStartedActivity());
        }
    }
}
