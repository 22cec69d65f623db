/*
 * Boots the app under Robolectric and checks the first-run path end to end. The application must
 * expose its repository, and the splash must have built its update manager. Once the main looper
 * drains, the first activity started from the splash must be the language screen, flagged with
 * fromSplash set to true.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SplashActivity2;

/**
 * The manifest's MyApp starts with its graph injected; the splash asks for the in-app update check
 * (no Play Store here, so it fails) and on a first run goes on to the language screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndSplashOpensLanguageScreenOnFirstRun() {
        // The application Robolectric builds from the manifest, cast to MyApp; the cast fails if
        // the manifest names another class.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getRepository());

        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // Runs the main-thread work the splash posted, including the update check's failure, so
        // the splash has moved on before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.appUpdateManager);

        // Robolectric records started activities instead of launching them; this takes the oldest
        // unread intent from that queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromSplash", false));
    }
}
