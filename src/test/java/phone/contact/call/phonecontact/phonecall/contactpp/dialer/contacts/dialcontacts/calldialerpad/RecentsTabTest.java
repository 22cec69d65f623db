/*
 * Checks the basic import path: a missed call written to the framework call log must appear in the
 * Recents tab's adapter once MainActivity starts with the permissions and the dialer role. start
 * is shared with RecentsJobsTest, which relies on it granting both before the screen is built.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.CallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.adapters.RecentCallAdapter;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/** A call in the phone's call log is imported and listed on the Recents tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecentsTabTest {
    /**
     * Grants StartRunner.PERMISSIONS and the dialer role before setup, so the activity's creation
     * already sees them; one idle then runs what setup queued.
     */
    static MainActivity start(Intent intent) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.role.RoleManager.class)).addHeldRole(android.app.role.RoleManager.ROLE_DIALER);
        MainActivity activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void recentsTabListsCallFromCallLog() throws Exception {
        StartRunner.registerPhoneProviders();
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, "5550111");
        call.put(CallLog.Calls.TYPE, CallLog.Calls.MISSED_TYPE);
        call.put(CallLog.Calls.DATE, System.currentTimeMillis());
        call.put(CallLog.Calls.DURATION, 0);
        // The call is inserted before the screen starts, so it is already in the call log when the
        // import first runs.
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);

        Intent missed = MainActivity.createMissedCallIntent(RuntimeEnvironment.getApplication());
        MainActivity activity = start(missed);
        activity.getBinding().llCallLog.performClick();
        RecentCallAdapter adapter = null;
        boolean listed = false;
        // Up to 50 rounds of 200 ms looper time and 100 ms real sleep; the adapter is read again
        // each round because it can still be null early on.
        for (int i = 0; i < 50 && !listed; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            adapter = activity.callLogFragment.adapter;
            if (adapter != null) {
                for (Object item : adapter.getItems()) {
                    // The |= operator keeps listed true once any item matches, which also ends the
                    // outer loop.
                    listed |= item instanceof RecentContacts && "5550111".equals(((RecentContacts) item).getNumberOg());
                }
            }
        }
        assertTrue("the Recents tab lists the call", listed);
    }
}
