/*
 * Runs the in-call screen around CallManager's primary call. onCreate applies the saved look,
 * wires every button, registers callListener and shows the call. Telecom changes then come back
 * through callListener on the UI thread: a different primary call runs observeCall, which clears
 * the old contact and looks up the new caller, while the same call only refreshes its views.
 * Ending a call sets isDisconnecting, shows the ended text and lets handler close the task after
 * one second. instance lets static callbacks reach the live screen.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import calls.CallContactHelper;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickReplyBottomSheetFragment;
import android.telecom.VideoProfile;
import android.view.WindowManager;

import app.listeners.BaseCallActivity;
import androidx.fragment.app.DialogFragment;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.ActivityCallBinding;
import app.calls.ViewAnimationsKt;
import calls.CallManager;
import calls.CallStateListener2;
import calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ReminderBottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.BottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SimpleListItem;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.functions.Function1;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.AudioRoute;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

/**
 * The in-call screen: shows the caller of CallManager's primary call, answers, hangs up, and holds
 * the state the call-screen listeners read and write.
 */
public final class CallActivity extends CallThemeActivity {
    public static final Companion companion = new Companion();
    /**
     * Companion and companion are the same object.
     */
    public static final Companion Companion = companion;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this screen.
     * QuickReplyCallback reads it and skips its screen work when it is null.
     */
    public static CallActivity instance;

    private ActivityCallBinding binding;
    public CallContact callContact;
    /** The call the shown caller belongs to; when the primary call changes, its caller is looked up anew. */
    private Call shownCall;
    /**
     * Holds every key pressed on the in-call keypad since the last clear; appendDialedDigit grows
     * it and clearDialedNumber empties it.
     */
    public String dialedNumber = "";
    /** The microphone-muted flag (CallActionClickListener kind 7 toggles it). */
    public boolean hasAnsweredCall;
    /**
     * Once set, updateCallViews stops showing the call-ended state by itself when the primary call
     * disappears.
     */
    public boolean isDisconnecting;
    public boolean isConferenceDetail;
    public boolean isSpeakerOn;
    public boolean isAnswering;
    public QuickReplyBottomSheetFragment quickReplyFragment;
    public DialogFragment conferenceFragment;
    public com.google.android.material.bottomsheet.BottomSheetDialogFragment bluetoothFragment;
    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread; onDestroy clears its
     * queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each callback moves its view work onto the UI thread with runOnUiThread before touching the
     * binding.
     */
    public final CallStateListener2 callListener = new CallStateListener2() {
        @Override
        public void onAudioRouteChanged(AudioRoute audioRoute) {
            // The speaker flag follows the route Telecom reports, not the last button press; the
            // icon is fully opaque only on SPEAKER.
            isSpeakerOn = audioRoute == AudioRoute.SPEAKER;
            runOnUiThread(() -> binding.imgSpeaker.setAlpha(isSpeakerOn ? 1f : 0.5f));
        }

        @Override
        public void onCallStateChanged(Call call) {
            runOnUiThread(() -> {
                // Comparing with shownCall tells a new primary call, which needs a fresh contact
                // lookup, apart from a state change on the same call.
                if (CallManager.getPrimaryCall() != shownCall) {
                    observeCall();
                } else {
                    updateCallViews();
                }
            });
        }

        @Override
        public void onCallsChanged() {
            runOnUiThread(CallActivity.this::refreshConferenceState);
        }
    };

    public CallActivity() {
        super(false, 1);
    }

    public final ActivityCallBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These flags keep the screen on and let the activity show over the lock screen and wake
        // the display for a call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        // instance is set before the first observeCall, so callbacks fired while wiring the screen
        // already find it.
        instance = this;
        // The look applied in Settings, through the code the theme preview shows it with.
        wallpaperPath = app.calls.DialerUtilsKt.getWallpaper(this);
        callButtonThemeId = app.calls.DialerUtilsKt.getCallButtonTheme(this);
        isCustomWallpaper = app.calls.DialerUtilsKt.isCustomWallpaper(this);
        customUri = app.calls.DialerUtilsKt.getCustomUri(this);
        isSliderEnabled = app.calls.DialerUtilsKt.isSliderStyle(this);
        // This must come after the five fields above are read, because it applies them.
        applySwapAndWallpaper();
        setupClickListeners();
        // The listener is registered before the first observeCall, so a change during the first
        // draw is still delivered.
        CallManager.INSTANCE.registerListener(callListener);
        observeCall();
        // CallService asks for a SIM when the call waits for an account.
        if (getIntent().getBooleanExtra("selectSim", false)) {
            app.calls.AppRestarter.showSimPicker(this, false, SimSelectCallback.INSTANCE, 1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent for any later reads.
        setIntent(intent);
        observeCall();
        if (intent.getBooleanExtra("selectSim", false)) {
            app.calls.AppRestarter.showSimPicker(this, false, SimSelectOnNewIntentCallback.INSTANCE, 1);
        }
    }

    @Override
    public void onDestroy() {
        CallManager.INSTANCE.removeListener(callListener);
        // Removes a pending finish so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // A newer CallActivity may already have replaced instance; only this screen's own
        // reference is cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final void setupClickListeners() {
        binding.imgAcceptCall.setOnClickListener(v -> onAcceptSlideComplete());
        binding.slideHandle.setOnClickListener(new app.listeners.CallActivityClickListener(this, 5));
        // Slide up to decline or end (mode 0) and to answer (mode 1).
        binding.slideHandle.setOnTouchListener(new app.listeners.SlideTouchListener(this, new FloatRef(), new FloatRef(), 0));
        binding.imgAcceptCall.setOnTouchListener(new app.listeners.SlideTouchListener(this, new FloatRef(), new FloatRef(), 1));
        // The other incoming layouts of the applied style: tap buttons and the slider.
        binding.imgAcceptCall2.setOnClickListener(v -> onAcceptSlideComplete());
        binding.imgRejectCall2.setOnClickListener(new app.listeners.CallActivityClickListener(this, 5));
        binding.sliderActView.setOnSlideCompleteListener(v -> onAcceptSlideComplete());
        binding.imgSliderDecline.setOnClickListener(new app.listeners.CallActivityClickListener(this, 5));
        binding.imgEndCall.setOnClickListener(new app.listeners.CallActivityClickListener(this, 5));
        binding.imgHold.setOnClickListener(v -> toggleHold());
        // The screen's own listeners: mute (7), speaker (0), quick reply (4), manage conference (3).
        binding.imgMute.setOnClickListener(new app.listeners.CallActionClickListener(this, 7));
        binding.imgSpeaker.setOnClickListener(new app.listeners.CallActivityClickListener(this, 0));
        binding.imgMessage.setOnClickListener(new app.listeners.CallActivityClickListener(this, 4));
        binding.imgOpenConference.setOnClickListener(new app.listeners.CallActionClickListener(this, 3));
        binding.imgMerge.setOnClickListener(app.listeners.ConferenceClickListener.MERGE);
        binding.imgConferenceList.setOnClickListener(new app.listeners.CallActivityClickListener(this, 2));
        binding.imgBluetooth.setOnClickListener(new app.listeners.CallActionClickListener(this, 1));
        // In-call keypad: the two listeners split the keys; the last of each falls to its default (8 and 9).
        int[] keys = {R.id.cardZero, R.id.cardHash, R.id.cardTwo, R.id.cardFour, R.id.cardSix, R.id.cardEight};
        // The CallActionClickListener kinds run from 9 to 14: cardZero gets 9, cardHash 10, and so
        // on up to cardEight with 14.
        for (int k = 0; k < keys.length; k++) {
            findViewById(keys[k]).setOnClickListener(new app.listeners.CallActionClickListener(this, 9 + k));
        }
        int[] keys2 = {R.id.cardStar, R.id.imgEraseNumber, R.id.cardOne, R.id.cardThree, R.id.cardFive, R.id.cardSeven, R.id.cardNine};
        // The CallActivityClickListener kinds run from 8 to 14: cardStar gets 8, imgEraseNumber 9,
        // and so on up to cardNine with 14.
        for (int k = 0; k < keys2.length; k++) {
            findViewById(keys2[k]).setOnClickListener(new app.listeners.CallActivityClickListener(this, 8 + k));
        }
        binding.imgReminder.setOnClickListener(v -> {
            ReminderBottomSheetFragment sheet = new ReminderBottomSheetFragment(new ReminderAlarmCallback(this));
            sheet.setCancelable(true);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });
        // The keypad (kind 4) opens over the caller and top bar, and closes back to them.
        binding.imgDialPad.setOnClickListener(new app.listeners.CallActionClickListener(this, 4));
    }

    /** The contact lookup the call screen uses (DispatchRunnable2 kind 19). */
    public final CallContactHelper getCallerInfoLoader() {
        return callHelper;
    }

    /** The call-state runnable names the call it shows; the screen shows the primary call. */
    public final void observeCall(Call call) {
        // The argument is not used; the primary call is read again from CallManager.
        observeCall();
    }

    public final void updateHoldState(Call call) {
        // The call passed in is not used; the hold icon follows the primary call.
        updateHoldState();
    }

    /** Shows the current call and looks up its contact. */
    public final void observeCall() {
        Call call = CallManager.getPrimaryCall();
        if (call != shownCall) {
            // Clearing callContact on a switch stops the previous caller's name from showing for
            // the new call until its lookup returns.
            shownCall = call;
            callContact = null;
        }
        updateCallViews();
        refreshConferenceState();
        // The views are already updated for a null call; a contact lookup needs both a call and
        // callHelper.
        if (call == null || callHelper == null) {
            return;
        }
        // CallLoadCallback is given the call it was started for, along with this screen.
        callHelper.resolveCallContactFromActivity(this, call, new CallLoadCallback(call, this));
    }

    public final void updateCallViews() {
        Call call = CallManager.getPrimaryCall();
        if (call == null) {
            // When the call was ended from this screen, showCallEnded has already run, so it is
            // not started a second time.
            if (!isDisconnecting) {
                showCallEnded();
            }
            return;
        }
        int state = CallUtils.getCallState(call);
        // A call without a handle shows an empty number instead of throwing.
        String number = call.getDetails().getHandle() == null ? "" : call.getDetails().getHandle().getSchemeSpecificPart();
        binding.txtContactNumber.setText(number);
        // Until the contact lookup returns, the number doubles as the name. For example, "5551234"
        // shows "5" as its initial.
        String name = callContact != null ? getDisplayName(this, callContact) : number;
        binding.txtContactName.setText(name);
        // An empty name leaves the initial blank, since substring(0, 1) would throw on "".
        binding.txtIcon.setText(name.isEmpty() ? "" : name.substring(0, 1));
        if (state == Call.STATE_RINGING) {
            binding.txtName.setText(R.string.incoming_call);
            ViewAnimationsKt.show(binding.acceptTrack);
            ViewAnimationsKt.hide(binding.llCallOptions);
            ViewAnimationsKt.hide(binding.rlActiveMain);
            ViewAnimationsKt.show(binding.llReminder);
            ViewAnimationsKt.show(binding.llQuickReply);
            // The applied style picks the incoming layout (track, buttons or slider).
            applyCallButtonStyle();
        } else {
            ViewAnimationsKt.hide(binding.acceptTrack);
            ViewAnimationsKt.show(binding.llCallOptions);
            hideRingingViews();
            ViewAnimationsKt.show(binding.rlActiveMain);
            if (state == Call.STATE_DIALING || state == Call.STATE_CONNECTING) {
                binding.txtName.setText(R.string.outgoing_call);
            } else if (state == Call.STATE_HOLDING) {
                binding.txtName.setText(R.string.hold);
            } else if (state == Call.STATE_DISCONNECTED) {
                // A disconnected call leaves the active views and starts the delayed finish.
                showCallEnded();
            } else {
                binding.txtName.setText("");
            }
        }
        updateHoldState();
    }

    private void showCallEnded() {
        String ended = getString(R.string.call_ended);
        binding.txtCallEnded.setText(ended);
        hideRingingViews();
        ViewAnimationsKt.hide(binding.rlActiveMain);
        // Each call posts another finish, but the isFinishing and isDestroyed check makes every
        // run after the first do nothing.
        scheduleFinish();
    }

    /** Hides what only a ringing call shows: the incoming layouts, Remind me and Message. */
    private void hideRingingViews() {
        ViewAnimationsKt.hide(binding.llIncomingCallButtons);
        ViewAnimationsKt.hide(binding.llIncomingButtonSwiper);
        ViewAnimationsKt.hide(binding.llIncomingSlider);
        ViewAnimationsKt.hide(binding.llReminder);
        ViewAnimationsKt.hide(binding.llQuickReply);
    }

    /** Answers the ringing call (slide or tap on the accept button). */
    public final void onAcceptSlideComplete() {
        Call call = CallManager.getPrimaryCall();
        if (call == null) {
            return;
        }
        // isAnswering is set before answer(), so anything that reads it while Telecom changes the
        // call state already sees the answer in progress.
        isAnswering = true;
        call.answer(VideoProfile.STATE_AUDIO_ONLY);
        updateCallViews();
    }

    /** Rejects a ringing call or ends any other, shows the call-ended text and closes the screen. */
    public final void onCallDisconnected(Call call) {
        // The flag is set before the call is ended, so a refresh that finds no primary call does
        // not run showCallEnded again.
        isDisconnecting = true;
        if (call == null) {
            // With no call there is nothing to show, so the task closes at once without the
            // one-second delay.
            finishAndRemoveTask();
            return;
        }
        if (CallUtils.getCallState(call) == Call.STATE_RINGING) {
            // A ringing call is rejected without a text message; any other state is disconnected.
            call.reject(false, null);
        } else {
            call.disconnect();
        }
        showCallEnded();
    }

    public final void scheduleFinish() {
        handler.postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()) {
                // The check covers a screen already closed by another path within that second.
                finishAndRemoveTask();
            }
        }, 1000);
    }

    public final void toggleHold() {
        Call call = CallManager.getPrimaryCall();
        if (call == null) {
            return;
        }
        // Hold toggles on the call's current state; the icon is refreshed right away from the same
        // state.
        if (CallUtils.getCallState(call) == Call.STATE_HOLDING) {
            call.unhold();
        } else {
            call.hold();
        }
        updateHoldState();
    }

    public final void updateHoldState() {
        Call call = CallManager.getPrimaryCall();
        boolean held = call != null && CallUtils.getCallState(call) == Call.STATE_HOLDING;
        binding.imgHold.setAlpha(held ? 1f : 0.5f);
    }

    public final void refreshConferenceState() {
        Call call = CallManager.getPrimaryCall();
        // The manage-conference button is shown for a conference call or whenever more than one
        // call exists.
        if (call != null && (CallUtils.isConference(call) || CallManager.getCalls().size() > 1)) {
            ViewAnimationsKt.show(binding.imgOpenConference);
            // The conference sheet is created once and kept, even after the calls drop back to
            // one.
            if (conferenceFragment == null) {
                conferenceFragment = new phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.BottomSheetFragmentConference();
            }
        } else {
            ViewAnimationsKt.hide(binding.imgOpenConference);
        }
    }

    public final void onOptionClicked() {
        if (binding.llCallOptions.getVisibility() == android.view.View.VISIBLE) {
            ViewAnimationsKt.hide(binding.llCallOptions);
        } else {
            ViewAnimationsKt.show(binding.llCallOptions);
        }
    }

    /** The routes Telecom supports for this call, the current one marked; a pick goes to setAudioRoute. */
    public final void showBluetoothRouteChooser() {
        // Without a bound InCallService there is no audio state, and no chooser opens.
        android.telecom.CallAudioState state = CallManager.inCallService == null ? null : CallManager.inCallService.getCallAudioState();
        if (state == null) {
            return;
        }
        // Each row pairs a Telecom route bit with its label string.
        int[][] routes = {{android.telecom.CallAudioState.ROUTE_BLUETOOTH, R.string.audio_route_bluetooth},
                {android.telecom.CallAudioState.ROUTE_EARPIECE, R.string.audio_route_earpiece},
                {android.telecom.CallAudioState.ROUTE_WIRED_HEADSET, R.string.audio_route_wired_headset},
                {android.telecom.CallAudioState.ROUTE_SPEAKER, R.string.speaker}};
        java.util.List<SimpleListItem> items = new java.util.ArrayList<>();
        for (int[] route : routes) {
            // Only routes in the supported mask are listed. For example, a mask of ROUTE_EARPIECE
            // | ROUTE_SPEAKER yields only the earpiece and speaker rows.
            if ((state.getSupportedRouteMask() & route[0]) != 0) {
                // The last argument marks the route currently in use.
                items.add(new SimpleListItem(route[0], route[1], null, state.getRoute() == route[0]));
            }
        }
        BottomSheetFragment sheet = new BottomSheetFragment();
        sheet.audioSources = items.toArray(new SimpleListItem[0]);
        sheet.onSourceSelected = new app.listeners.AudioRouteSelectLambda(this);
        bluetoothFragment = sheet;
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    /** Adds a key of the in-call keypad: the number field shows it and the call plays its tone. */
    public final void appendDialedDigit(String digit) {
        dialedNumber = dialedNumber + digit;
        binding.edtDialNumber.setText(dialedNumber);
        binding.edtDialNumber.setSelection(dialedNumber.length());
        // The callback receives the whole accumulated string, not only the key just pressed.
        DialedNumberCallback.INSTANCE.invoke(dialedNumber);
    }

    public final void clearDialedNumber() {
        dialedNumber = "";
        // Clearing the number does not call DialedNumberCallback.
        binding.edtDialNumber.setText("");
    }

    public static String getDisplayName(CallActivity activity, CallContact contact) {
        // An empty contact name falls back to the contact's number.
        return contact.getName().length() > 0 ? contact.getName() : contact.getNumber();
    }

    public static Intent createIntent(Context context) {
        // This form never asks for a SIM picker.
        return Companion.createIntent(context, false);
    }

    /** The reply picked in the quick-reply sheet rejects the ringing call with that text. */
    public static final class QuickReplyCallback implements Function1<String, Unit> {
        public static final QuickReplyCallback INSTANCE = new QuickReplyCallback();

        @Override
        public Unit invoke(String message) {
            // The flag is raised before reject, so CallService sees it when the resulting state
            // change arrives.
            CallService.ignoreNextState = true;
            Call call = CallManager.getPrimaryCall();
            if (call != null) {
                // The true argument sends message with the rejection.
                call.reject(true, message);
            }
            // instance is copied to a local, so the null check and the use below refer to the same
            // screen.
            CallActivity activity = instance;
            if (activity != null) {
                activity.isDisconnecting = true;
                activity.scheduleFinish();
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Intent createIntent(Context context, boolean selectSim) {
            Intent intent = new Intent(context, CallActivity.class);
            // These flags let the screen start from a non-activity context and bring an existing
            // call screen forward rather than stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (selectSim) {
                intent.putExtra("selectSim", true);
            }
            return intent;
        }

        /** The Kotlin default-argument form callers use: bit 2 of mask means selectSim defaults to false. */
        public static Intent createIntent(Companion companion, Context context, boolean selectSim, int mask) {
            // For example, mask 2 with selectSim true gives false, while mask 0 keeps true.
            return companion.createIntent(context, (mask & 2) == 0 && selectSim);
        }

        public String getDisplayName(CallActivity activity, CallContact contact) {
            return CallActivity.getDisplayName(activity, contact);
        }
    }
}
