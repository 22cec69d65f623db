/*
 * Drives the app's ad, billing, background-work and push-message paths under Robolectric, where no
 * ad loads and billing reports nothing paid, and checks that each job still finishes. Two tests
 * reach the settings tab through StylesJobsTest helpers. Switches on the static AdManager.adConfig
 * are made inside try blocks, and the show flags are cleared in finally so that later tests start
 * with them off. After every test, closeScreens hands teardown to a fresh StylesJobsTest, so
 * screens opened here close the same way as screens opened there.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import ads2.AdManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import plugin.adsdk.extras.RemoteConfigWorker;
import plugin.adsdk.service.FCMService;

/** Outside services on their stand-ins: ads load nothing, billing answers unpaid, so the no-ad paths run. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OutsideServicesJobsTest {
    @After
    public void closeScreens() {
        // A throwaway instance is enough, since the teardown it runs uses only that class's own
        // code and not this instance's state.
        new StylesJobsTest().closeScreens();
    }

    /** The app's start leaves the Remote Config worker waiting for a network (the worker itself: RemoteConfigWorkerTest). */
    @Test
    public void appStartQueuesRemoteConfigWorker() throws Exception {
        // WorkManager tags each request with its worker's class name, so this finds the request
        // without its id; get() blocks on the returned future until the list is ready.
        List<WorkInfo> queued = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(RemoteConfigWorker.class.getName()).get();
        // Only the first entry is checked; if nothing was queued, get(0) throws
        // IndexOutOfBoundsException, which also fails the test.
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
        assertEquals(NetworkType.CONNECTED, queued.get(0).getConstraints().getRequiredNetworkType());
    }

    /** No banner loads, so the main screen hides its slot; a setting guarded by an interstitial opens after the ad fails. */
    @Test
    public void noAdLoadsAndScreensGoOn() {
        // adConfig is static and shared by every test in the run: setting a show flag together
        // with a unit id makes the screens try to load that ad, so the no-ad fallback is what gets
        // exercised.
        AdManager.adConfig.mainscreenShowBanner = true;
        AdManager.adConfig.adMob.mainscreenBannerAd = "unit-banner";
        AdManager.adConfig.settingInterOnOpen = true;
        AdManager.adConfig.adMob.settingInterAd = "unit-setting";
        try {
            SettingsFragment settings = StylesJobsTest.settingsTab();
            // GONE means the main screen hid the banner slot once no banner arrived, rather than
            // leaving empty space.
            assertEquals(View.GONE, settings.requireActivity().findViewById(R.id.banner_ad_container).getVisibility());
            // The tap goes through the interstitial gate; idling the main looper runs the queued
            // callbacks, after which the emergency screen must be the next one started.
            settings.binding.cardEmergency.performClick();
            ShadowLooper.idleMainLooper();
            StylesJobsTest.next(settings.requireActivity(), EmergencyContactActivity.class);
        } finally {
            // The chained assignment clears both show flags even when an assertion above failed;
            // the unit ids stay in the static config.
            AdManager.adConfig.mainscreenShowBanner = AdManager.adConfig.settingInterOnOpen = false;
        }
    }

    /** The premium screen opens; billing found nothing paid, so nothing is bought and premium stays off. */
    @Test
    public void premiumScreenBuysNothingAndPremiumStaysOff() {
        SettingsFragment settings = StylesJobsTest.settingsTab();
        // The subscription card starts PremiumActivity, and StylesJobsTest.next returns that
        // screen once it is launched.
        settings.binding.cardSubscription.performClick();
        PremiumActivity premium = StylesJobsTest.next(settings.requireActivity(), PremiumActivity.class);
        // Tapping continue would begin a purchase; idling lets any billing callbacks run before
        // the checks below.
        premium.getBinding().txtContinue.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns null when nothing new was started, so no follow-up screen
        // opened after the failed purchase.
        assertNull(shadowOf(premium).getNextStartedActivity());
        // The premium check reads the app's stored state, which stays off because nothing was
        // bought.
        assertFalse(AdManager.isPremiumUser(premium));
    }

    /** A push message becomes a notification that opens the app. */
    @Test
    public void pushMessageShowsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // The title and body go in the notification-payload extras the service is expected to
        // read; their values are compared below.
        Intent push = new Intent().putExtra("gcm.n.title", "Hello").putExtra("gcm.n.body", "New themes");
        // buildService with this intent, then create and startCommand (flags 0, startId 1),
        // delivers the message as if the system had started the service.
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        // get(0) takes the first notification posted on the shadow NotificationManager; if none
        // was posted, it throws.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hello", shadowOf(shown).getContentTitle().toString());
        assertEquals("New themes", shadowOf(shown).getContentText().toString());
        // The pending intent's saved intent is compared by component with the package's launch
        // intent, so a tap opens whatever activity the manifest marks as the launcher.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), opens.getComponent());
    }
}
