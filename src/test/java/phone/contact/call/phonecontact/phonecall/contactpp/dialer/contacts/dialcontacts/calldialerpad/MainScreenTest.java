/*
 * Starts MainActivity with everything its calling paths need, then checks typing and erasing on
 * the keypad and placing a call from a dial intent. KeypadJobsTest also uses start, so its setup
 * is the shared precondition for all keypad tests. That setup grants the permissions, holds the
 * dialer role, registers the phone providers and clears CallManager before the activity is built.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.media.ToneGenerator;
import android.net.Uri;
import android.telecom.TelecomManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;

/** The main screen and its keypad, started as the launcher path reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {
    /**
     * Package-private and static so other tests in this package reuse it; every grant and role is
     * in place before setup() creates the activity.
     */
    static MainActivity start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(StartRunner.PERMISSIONS);
        Shadows.shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        StartRunner.registerPhoneProviders();
        calls.FakeTelecom.reset(); // no call left from another test: the app refuses to dial a number already in a call
        // setup() takes the activity through create, start and resume, and the idle then runs what
        // those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void keypadTabTypesAndErasesDigits() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A click on the keypad tab must switch the pager to the KEYPAD position.
        activity.getBinding().llKeypad.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(TabItems.KEYPAD.getPosision(), activity.getBinding().viewPager.getCurrentItem());
        KeypadFragment keypad = activity.keypadFragment;
        keypad.getBinding().cardFive.performClick();
        keypad.getBinding().cardOne.performClick();
        // Keys 5, 1 and # build "51#"; # is the last key pressed, so its tone is the latest one
        // recorded.
        keypad.getBinding().cardHash.performClick();
        assertEquals("51#", keypad.getBinding().txtNumber.getText().toString());
        // The shadow keeps every tone played, so the last entry is the one from #, 150 ms of
        // TONE_DTMF_P.
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones(); // key tones are on by default
        assertEquals(ToneGenerator.TONE_DTMF_P, tones.get(tones.size() - 1).type());
        assertEquals(150, tones.get(tones.size() - 1).duration().toMillis());
        // A click erases one character: "51#" becomes "51".
        keypad.getBinding().imgEraseNumber.performClick();
        assertEquals("51", keypad.getBinding().txtNumber.getText().toString());
        // A long press on 0 types + instead of 0.
        keypad.getBinding().cardZero.performLongClick();
        assertEquals("51+", keypad.getBinding().txtNumber.getText().toString());
        // A long press on erase empties the whole field.
        keypad.getBinding().imgEraseNumber.performLongClick();
        assertEquals("", keypad.getBinding().txtNumber.getText().toString());
    }

    @Test
    public void dialIntentFillsKeypadAndCallButtonPlacesTelecomCall() {
        // The ACTION_DIAL uri's number fills the field when the screen starts.
        MainActivity activity = start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100")));
        KeypadFragment keypad = activity.keypadFragment;
        assertEquals("5550100", keypad.getBinding().txtNumber.getText().toString());
        keypad.getBinding().imgCall.performClick();
        // The call is placed through posted work, so the looper runs before the shadow's records
        // are read.
        ShadowLooper.idleMainLooper();
        TelecomManager telecom = activity.getSystemService(TelecomManager.class);
        assertEquals("tel:5550100", Shadows.shadowOf(telecom).getAllOutgoingCalls().get(0).address.toString());
    }
}
