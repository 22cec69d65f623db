/*
 * Drives the in-call features end to end. A call from FakeTelecom is handed to CallService, then
 * the call screen CallActivity and its sheets are opened and clicked, and the result is checked as
 * the requests FakeTelecom recorded, the audio state of the service, posted notifications or
 * started activities. Static state is shared across tests: FakeTelecom's recorded requests,
 * CallManager's list of calls and CallService.ignoreNextState, so setUp resets the first and the
 * last. Contact names are looked up away from the main thread, so the name checks poll, sleeping
 * and idling the main looper until the expected text appears.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import phoneproviders.PhoneProviders;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.calls.DialerUtilsKt;
import app.calls.QuickResponseStore;
import calls.CallManager;
import calls.FakeTelecom;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import java.util.ArrayList;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ConferenceActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.BottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.BottomSheetFragmentConference;

/** In-call jobs, from a call Telecom hands to the app's CallService. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // the app's own application, so the call screen gets its injected contact lookup
public class CallsJobsTest {
    /**
     * The test's application, used for permissions, providers, preferences and system services.
     */
    private Application app;
    /**
     * The CallService of the current test, set by screen() or by the test itself, so later steps
     * can add calls to it and read its audio state.
     */
    private CallService service;

    @Before
    public void setUp() {
        FakeTelecom.reset();
        CallService.ignoreNextState = false; // a hang-up in another test leaves it set (no state change followed)
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Creates a fresh service, adds one incoming call from 5550100 in the given state and idles so
     * the service's posted work runs. The activity is built only after the call is in place, since
     * it is built without an intent.
     */
    private CallActivity screen(int state) {
        service = Robolectric.setupService(CallService.class);
        service.onCallAdded(FakeTelecom.newCall("5550100", state, Call.Details.DIRECTION_INCOMING));
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(CallActivity.class).setup().get();
    }

    @Test // Decline from the call notification rejects the ringing call and clears the notification
    public void declineFromNotification() throws Exception {
        service = Robolectric.setupService(CallService.class);
        service.onCallAdded(FakeTelecom.newCall("5550100", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // On a ringing call's notification, the first action is Decline.
        shadowOf(notifications).getAllNotifications().get(0).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FakeTelecom.requests.contains("rejectCall"));
        // Once the call is rejected, the notification is removed and none is left.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** A saved contact Dana Reed, 5550100, in the phone's contacts, readable by the app. */
    private void savedContact() {
        // Both contact permissions are granted so the app can read the contacts provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        PhoneProviders.register();
        // The raw contact's id is parsed from the uri the insert returns, and both data rows below
        // refer to it.
        long raw = ContentUris.parseId(app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        // Each pair is a mimetype and the DATA1 value for it: the display name first, then the
        // phone number.
        for (String[] row : new String[][]{{StructuredName.CONTENT_ITEM_TYPE, "Dana Reed"}, {Phone.CONTENT_ITEM_TYPE, "5550100"}}) {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
            values.put(ContactsContract.Data.MIMETYPE, row[0]);
            values.put(ContactsContract.Data.DATA1, row[1]);
            app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds in all. Sleeping lets the background
     * lookup finish, and idling runs the UI update it posted. The final assert reports the actual
     * text if the wait runs out.
     */
    private static void waitForText(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(view.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    @Test // A saved contact's name shows while the call rings
    public void callerNameWhileRinging() throws Exception {
        savedContact();
        waitForText(screen(Call.STATE_RINGING).getBinding().txtContactName, "Dana Reed");
    }

    @Test // A second call rings over an active one: screen and notification show it and its caller; answer answers it
    public void callWaitingIsShownAndAnswered() throws Exception {
        savedContact();
        // The first call is active and its caller is resolved before the second call arrives.
        CallActivity activity = screen(Call.STATE_ACTIVE);
        waitForText(activity.getBinding().txtContactName, "Dana Reed");
        // Added to the same service, so CallManager now holds two calls.
        service.onCallAdded(FakeTelecom.newCall("5550111", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING));
        shadowOf(Looper.getMainLooper()).idle();
        // The number is shown at once, while the name is still being looked up.
        assertEquals("5550111", activity.getBinding().txtContactNumber.getText().toString());
        // 5550111 is not a saved contact, so the name field falls back to the number and replaces
        // "Dana Reed".
        waitForText(activity.getBinding().txtContactName, "5550111");
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The last notification posted belongs to the waiting call, and its second action is
        // Answer.
        assertEquals(app.getString(R.string.answer), posted.get(posted.size() - 1).actions[1].title.toString());
        activity.getBinding().imgAcceptCall2.performClick();
        // An exact list, so answering the waiting call sends only answerCall and no other request
        // to Telecom.
        assertEquals(List.of("answerCall"), FakeTelecom.requests);
    }

    @Test // Sliding the handles up answers a ringing call and declines another
    public void slideAnswersAndDeclines() {
        // a style whose incoming layout is the two slide tracks (the default shows tap buttons)
        DialerUtilsKt.getContactPrefs(app).edit().putString("SELECTED_CALL_BUTTON_STYLE", "button_style_2").commit();
        // Sliding the accept handle answers the call.
        slideUp(screen(Call.STATE_RINGING).getBinding().imgAcceptCall);
        assertEquals(List.of("answerCall"), FakeTelecom.requests);
        // Cleared so the next exact-list check sees only the request from the second slide.
        // screen() then builds a new service and call screen.
        FakeTelecom.reset();
        slideUp(screen(Call.STATE_RINGING).getBinding().slideHandle);
        assertEquals(List.of("rejectCall"), FakeTelecom.requests);
    }

    private static void slideUp(View handle) {
        // Each handle sits two levels inside its slide track, and that track must be visible under
        // the selected style, or the slide would test a hidden view.
        assertEquals(View.VISIBLE, ((View) handle.getParent().getParent()).getVisibility());
        // The press starts at the handle's own y position, and the move and the release both
        // happen at y 0, so the handle is dragged to the top of its track.
        float y = handle.getY();
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        // The event times are 0, 10 and 20 ms, so the three events arrive in order as one gesture.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test // The ringing call screen's answer button answers the call
    public void answerOnCallScreen() {
        screen(Call.STATE_RINGING).getBinding().imgAcceptCall.performClick();
        assertTrue(FakeTelecom.requests.contains("answerCall"));
    }

    @Test // Mute and speaker go to Telecom's audio state; hold
    public void muteSpeakerAndHold() {
        CallActivity activity = screen(Call.STATE_ACTIVE);
        activity.getBinding().imgMute.performClick();
        activity.getBinding().imgSpeaker.performClick();
        activity.getBinding().imgHold.performClick();
        // The service's audio state reflects the mute and route it was asked to set; the hold goes
        // to Telecom as a request.
        assertTrue(service.getCallAudioState().isMuted());
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        assertTrue(FakeTelecom.requests.contains("holdCall"));
    }

    @Test // With Bluetooth on, the route chooser lists Telecom's routes; the picked one is set
    public void audioRouteChooserSetsRoute() {
        CallActivity activity = screen(Call.STATE_ACTIVE);
        // Bluetooth must be enabled and Bluetooth must be among the supported routes for the route
        // chooser to list it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(service).setSupportedRouteMask(CallAudioState.ROUTE_BLUETOOTH | CallAudioState.ROUTE_EARPIECE);
        activity.getBinding().imgBluetooth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the chooser's list through the fragment the activity keeps.
        RecyclerView list = ((BottomSheetFragment) activity.bluetoothFragment).binding.rvAudioSources;
        // The list is measured and laid out by hand so that it creates its row views; without this
        // there would be no child at index 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The first row is the Bluetooth route, as the assertion below shows.
        list.getChildAt(0).performClick();
        assertEquals(CallAudioState.ROUTE_BLUETOOTH, service.getCallAudioState().getRoute());
    }

    @Test // Keypad keys play their DTMF tone and show in the field; backspace removes the last
    public void keypadPlaysTones() {
        CallActivity activity = screen(Call.STATE_ACTIVE);
        // The keypad must be open before its keys can be found and clicked.
        activity.getBinding().imgDialPad.performClick();
        activity.findViewById(R.id.cardFive).performClick();
        activity.findViewById(R.id.cardHash).performClick();
        // After 5 and #, erasing removes the last key, so the field ends as "5".
        activity.findViewById(R.id.imgEraseNumber).performClick();
        assertEquals("5", activity.getBinding().edtDialNumber.getText().toString());
        // The key press sends a DTMF request to Telecom besides updating the field.
        assertTrue(FakeTelecom.requests.contains("playDtmfTone"));
    }

    @Test // A typed quick reply rejects the ringing call with that text
    public void quickReplyRejectsWithMessage() {
        CallActivity activity = screen(Call.STATE_RINGING);
        activity.getBinding().imgMessage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity keeps a handle to the quick-reply sheet, so the test can reach it after the
        // sheet has been shown.
        DialogFragment sheet = activity.quickReplyFragment;
        // The list offers exactly as many replies as the QuickResponseStore holds.
        assertEquals("the texts kept in Settings are offered", new QuickResponseStore(activity).getAllResponses().size(),
                ((RecyclerView) sheet.requireView().findViewById(R.id.rvSpeedDialList)).getAdapter().getItemCount());
        ((EditText) sheet.requireView().findViewById(R.id.etMessage)).setText("Busy");
        // Sending a typed reply rejects the call; the assertion checks only that the call was
        // rejected.
        sheet.requireView().findViewById(R.id.imgSendMessage).performClick();
        assertTrue(FakeTelecom.requests.contains("rejectCall"));
    }

    @Test // Remind me and Message show while the call rings, and leave once it is answered or on a dialing call
    public void ringingOnlyActionsLeaveAnsweredCall() {
        CallActivity activity = screen(Call.STATE_RINGING);
        assertTrue(activity.getBinding().imgReminder.isShown() && activity.getBinding().imgMessage.isShown());
        Call call = CallManager.calls.get(0);
        // setState changes what the fake call reports, and triggerStateChanged then fires the
        // call's callback. Both are needed so the screen sees the new state.
        FakeTelecom.setState(call, "5550100", Call.STATE_ACTIVE, Call.Details.DIRECTION_INCOMING);
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getBinding().imgReminder.isShown() || activity.getBinding().imgMessage.isShown());
        // The next screen() starts over with a new service and a call that begins in the dialing
        // state.
        FakeTelecom.reset();
        activity = screen(Call.STATE_DIALING);
        assertFalse(activity.getBinding().imgReminder.isShown() || activity.getBinding().imgMessage.isShown());
    }

    @Test // Two calls merge into a conference; the participants sheet lists both; the manage screen names each and splits and ends them
    public void mergeAndManageConference() throws Exception {
        CallActivity activity = screen(Call.STATE_ACTIVE);
        // A second call is added on hold, so two calls exist to be merged.
        service.onCallAdded(FakeTelecom.newCall("5550111", Call.STATE_HOLDING, Call.Details.DIRECTION_INCOMING));
        Call first = CallManager.calls.get(0), second = CallManager.calls.get(1);
        // Each call is made conferenceable with the other, in both directions, which is what lets
        // the merge button send "conference".
        ReflectionHelpers.<List<Call>>getField(first, "mConferenceableCalls").add(second); // as Telecom reports it
        ReflectionHelpers.<List<Call>>getField(second, "mConferenceableCalls").add(first);
        activity.getBinding().imgMerge.performClick();
        assertTrue(FakeTelecom.requests.contains("conference"));
        // The merged call that Telecom would add, with both calls as its children and the
        // conference property set.
        Call conference = FakeTelecom.newCall("conference", Call.STATE_ACTIVE, Call.Details.DIRECTION_UNKNOWN); // Telecom's merged call
        ReflectionHelpers.setField(conference.getDetails(), "mCallProperties", Call.Details.PROPERTY_CONFERENCE);
        ReflectionHelpers.<List<Call>>getField(conference, "mChildren").addAll(List.of(first, second));
        // Marks the children as cached so the call returns the list set above and does not rebuild
        // it.
        ReflectionHelpers.setField(conference, "mChildrenCached", true);
        for (Call child : List.of(first, second)) {
            // Each child is given the capabilities to be split from the conference and
            // disconnected from it, which the manage screen's split and end rows need.
            ReflectionHelpers.setField(child.getDetails(), "mCallCapabilities", Call.Details.CAPABILITY_SEPARATE_FROM_CONFERENCE | Call.Details.CAPABILITY_DISCONNECT_FROM_CONFERENCE);
        }
        service.onCallAdded(conference);
        // Called directly because no state-change callback tells the screen that a conference now
        // exists.
        activity.refreshConferenceState();
        activity.getBinding().imgConferenceList.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The participants sheet lists both children of the conference.
        assertEquals(2, ((BottomSheetFragmentConference) activity.conferenceFragment).getBinding().rvConference.getAdapter().getItemCount());
        activity.getBinding().imgOpenConference.performClick();
        // Opening the manage screen starts an activity, and its intent is passed on to build
        // ConferenceActivity.
        Intent manage = shadowOf(activity).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(ConferenceActivity.class, manage).setup().get().getBinding().recyclerView;
        List<String> names = new ArrayList<>();
        // Polls up to 50 times at 100 ms, rebuilding the list of names each time, until there are
        // rows and none of them is blank.
        for (int i = 0; i < 50 && (names.isEmpty() || names.contains("")); i++) { // the names are looked up off the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            names.clear();
            for (int row = 0; row < list.getChildCount(); row++) {
                names.add(((TextView) list.getChildAt(row).findViewById(R.id.item_conference_call_name)).getText().toString());
            }
        }
        // Neither number is a saved contact, so each row shows its number as its name.
        assertEquals(List.of("5550100", "5550111"), names);
        list.getChildAt(0).findViewById(R.id.item_conference_call_end).performClick();
        list.getChildAt(1).findViewById(R.id.item_conference_call_split).performClick(); // the row below the removed one
        assertTrue(FakeTelecom.requests.containsAll(List.of("splitFromConference", "disconnectCall")));
        // With one child ended and the other split, no rows are left.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Registers one enabled SIM account with an address, under CallService's component, so the SIM
     * picker has a choice to offer. READ_PHONE_STATE lets the accounts be read.
     */
    private void registerSim() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PhoneAccountHandle sim = new PhoneAccountHandle(new ComponentName(app, CallService.class), "sim1");
        app.getSystemService(TelecomManager.class).registerPhoneAccount(PhoneAccount.builder(sim, "SIM 1").setAddress(Uri.parse("tel:5550199")).setIsEnabled(true).build());
    }

    @Test // A call waiting for an account opens the SIM picker on the call screen at once; the picked SIM goes to Telecom
    public void simPickerSelectsAccount() {
        registerSim();
        service = Robolectric.setupService(CallService.class);
        // A call in the select-account state is waiting for a SIM to be chosen before it can dial.
        service.onCallAdded(FakeTelecom.newCall("5550100", Call.STATE_SELECT_PHONE_ACCOUNT, Call.Details.DIRECTION_OUTGOING));
        // The service has already started the call screen, and this intent brings that same call
        // into the activity built next.
        Intent started = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(CallActivity.class, started).setup();
        // The first item is the single SIM registered above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(FakeTelecom.requests.contains("phoneAccountSelected"));
    }

    @Test // A ringing call that Telecom ends as missed posts the app's missed-call notification
    public void unansweredCallPostsMissedCall() throws Exception {
        screen(Call.STATE_RINGING);
        Call call = CallManager.calls.get(0);
        // The call is ended with DisconnectCause.MISSED, which marks it as missed rather than hung
        // up.
        FakeTelecom.setState(call, "5550100", Call.STATE_DISCONNECTED, Call.Details.DIRECTION_INCOMING, new DisconnectCause(DisconnectCause.MISSED));
        shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification missed = null;
        // Polls up to 50 times at 100 ms until a notification with the missed-call title appears.
        for (int i = 0; i < 50 && missed == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                if (app.getString(R.string.missed_call).equals(n.extras.getString(Notification.EXTRA_TITLE))) missed = n;
            }
        }
        assertEquals("5550100", missed.extras.getString(Notification.EXTRA_TEXT));
        // A new ringing call posts its own notification, and this must not replace the missed-call
        // notice.
        service.onCallAdded(FakeTelecom.newCall("5550111", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING)); // the next call's notification
        shadowOf(Looper.getMainLooper()).idle();
        boolean kept = false;
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            kept |= app.getString(R.string.missed_call).equals(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue("missed-call notice kept", kept);
    }
}
