/*
 * Takes call events from Android's telecom framework and mirrors them into CallManager, its
 * listeners and a call notification. onCallAdded records each call's direction, publishes the call
 * to CallManager and registers two callbacks. It then either wakes the screen and opens
 * CallActivity or only shows the notification. callCallback follows each state change through the
 * companion's lastCallState and ignoreNextState, which all calls share, and handles a call that
 * goes from ringing to a disconnect in its own way. onCallRemoved drops that callback, then either
 * finishes CallActivity or refreshes the notification, depending on CallManager's state
 * afterwards, and in both cases may post a delayed task on the main thread.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.TelecomManager

import java.util.LinkedHashMap

import calls.CallConstants
import calls.CallContactHelper
import calls.CallManager
import calls.CallNotifier
import calls.CallStateListener
import calls.ContactCallback
import calls.TelecomRunnable
import calls.getCallCode
import calls.getDisconnectCode
import calls.getPowerManager
import calls.isRinging
import app.calls.isCallEndScreenEnabled
import calls.showNotificationState
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.AudioRoute
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact
import services.BaseCallService
import services.DelayedCallTask
import calls.TaskRunnable

class CallService : BaseCallService() {

    /**
     * Built on first use with the service as its context, so no notifier exists until a call event
     * needs one.
     */
    val notifier by lazy { CallNotifier(this) }
    /**
     * Must be assigned before the first onCallAdded, because every path there reads it, and
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var callHelper: CallContactHelper
    /**
     * Direction recorded for each call as "incoming", "outgoing" or "unknown"; LinkedHashMap keeps
     * the calls in the order they were added.
     */
    val callDirections: MutableMap<Call, String> = LinkedHashMap()

    override fun onCreate() {
        super.onCreate()

    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        // From Android Q the telecom details give the direction. Earlier versions infer it from
        // the state at arrival, so a pre-Q call added in STATE_DIALING counts as outgoing and one
        // added in STATE_RINGING as incoming.
        val callDirection = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                when (call.details.callDirection) {
                    Call.Details.DIRECTION_INCOMING -> "incoming"
                    Call.Details.DIRECTION_OUTGOING -> "outgoing"
                    else -> "unknown"
                }
            else -> {
                if (call.state == Call.STATE_RINGING) "incoming" else "outgoing"
            }
        }
        callDirections[call] = callDirection
        // CallManager's shared state and its listeners are updated before any callback is
        // registered on the call.
        CallManager.call = call
        CallManager.calls.add(call)
        CallManager.updateState()
        for (listener in CallManager.listeners) {
            listener.onCallAdded(call)
        }
        call.registerCallback(CallStateListener())
        CallManager.inCallService = this
        // This is the callback that onCallRemoved unregisters.
        call.registerCallback(callCallback)
        // Seeds the shared state, so callCallback's first transition is compared with the state
        // the call arrived in, e.g. RINGING for an incoming call.
        lastCallState = call.state

        // If the screen is off, the call is ringing or the user places it, wake the screen and
        // open the call UI. Otherwise only the notification is shown.
        val outgoing = callDirection == "outgoing"
        if (!getPowerManager(this).isInteractive || !getPowerManager(this).isScreenOn || isRinging(call) || outgoing) {
            try {
                // Any failure getting or taking the wake lock is swallowed so that the
                // notification and call screen below still run.
                val systemService = getSystemService(Context.POWER_SERVICE)
                val powerManager = systemService as PowerManager

                val newWakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, packageName + ":full_wake_lock"
                )
                // The lock times out after 10 * 60 * 1000 = 600,000 ms, i.e. ten minutes;
                // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken.
                newWakeLock.acquire(10 * 60 * 1000L)
            } catch (_: Exception) {
                // Fail silently
            }

            try {
                // The notification is shown before the activity starts. If anything in this block
                // throws, control falls through and the notification is shown again at the end of
                // the method.
                notifier.showNotification(false, callHelper)
                // Opens the SIM picker if the call is waiting for an account, or the call screen
                // if it is ringing or outgoing. In any other state it returns with only the
                // notification shown.
                val intent = if (getCallCode(
                        call) == Call.STATE_SELECT_PHONE_ACCOUNT
                ) {
                    Intent(this, CallActivity::class.java).apply {
                        putExtra("selectSim", true)
                        // NEW_TASK is needed to start an activity from a service context; the
                        // reorder flags bring an existing CallActivity forward instead of stacking
                        // another.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                } else if (isRinging(call) || outgoing) {
                    CallActivity.createIntent(this)
                } else {
                    // Returning here skips the final showNotification, since the notification was
                    // already shown above.
                    return
                }
                startActivity(intent)
                // Also returns early, so the notification at the end is not shown a second time.
                return
            } catch (_: Exception) {
                // Fail silently
            }
        }
        // Reached when the screen is on and the call is neither ringing nor outgoing, or when the
        // block above threw.
        notifier.showNotification(callHelper = callHelper)
    }

    // Handle audio state changes
    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)


        // A null audio state is ignored, and a route that fromRoute cannot map to an AudioRoute is
        // not forwarded to listeners.
        audioState?.let {
            val route = AudioRoute.fromRoute(it.route)
            if (route != null) {
                for (listener in CallManager.listeners) {
                    listener.onAudioStateChanged(route)
                }
            }
        }
    }


    /**
     * A single instance is registered on every call, and it reads and writes the companion state,
     * so transitions of different calls interleave in lastCallState.
     */
    private val callCallback = object : Call.Callback() {
        override fun onStateChanged(call: Call, state: Int) {
            super.onStateChanged(call, state)

            // Matches a call that was ringing and now disconnects, when ignoreNextState is not
            // set. lastCallState takes the new state rather than -1, so RINGING → DISCONNECTING →
            // DISCONNECTED runs this branch once and then the plain disconnect branch, which
            // resets it to -1.
            if ((state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) && lastCallState == Call.STATE_RINGING && !ignoreNextState) {
                lastCallState = state
                notifier.cancelNotification()

                val reason = getDisconnectCode(call)
                // Only disconnect code 0 gets further handling; any other code just leaves the
                // notification cancelled.
                when (reason) {
                    0 -> {
                        val telecom =
                            notifier.context.getSystemService("telecom") as TelecomManager
                        try {
                            // A failure to clear the missed-call notification is ignored, so the
                            // scheduled tasks and the contact lookup still run.
                            telecom.cancelMissedCallsNotification()
                        } catch (_: Exception) {
                        }
                        // Both tasks run later on the main thread, 700 ms and 1500 ms after the
                        // disconnect, in that order.
                        Handler(Looper.getMainLooper()).postDelayed(
                            TelecomRunnable(telecom, 0), 700
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedCallTask(telecom, 1),
                            1500
                        )

                        showNotificationState(
                            notifier.context,
                            showNotification = false
                        )


                        val context = notifier.context.applicationContext
                        // The contact is resolved with the application context and passed to
                        // ContactCallback together with the notifier and TelecomManager.
                        callHelper.resolveCallContact(context,
                            call,
                            ContactCallback(notifier, telecom))
                    }

                    else -> {}
                }
            } else if (state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING) {
                // Any other disconnect, for example one from ACTIVE or HOLDING, clears tracking
                // and removes the notification.
                lastCallState = -1
                notifier.cancelNotification()
            } else if (state == Call.STATE_DIALING || state == Call.STATE_CONNECTING || state == Call.STATE_ACTIVE || state == Call.STATE_RINGING || state == Call.STATE_HOLDING) {
                lastCallState = state
                notifier.showNotification(callHelper = callHelper)
            } else {
                // Remaining states, such as STATE_NEW or STATE_SELECT_PHONE_ACCOUNT, clear
                // tracking and remove the notification.
                lastCallState = -1
                notifier.cancelNotification()
            }
            // Cleared after every transition, whichever branch ran, so a set flag suppresses the
            // ringing-disconnect handling for exactly one state change.
            ignoreNextState = false
        }

        // This and the following overrides only call Call.Callback's default implementations.
        override fun onCallDestroyed(call: Call?) {
            super.onCallDestroyed(call)
        }

        override fun onCannedTextResponsesLoaded(call: Call?, cannedTextResponses: List<String?>?) {
            super.onCannedTextResponsesLoaded(call, cannedTextResponses)
        }

        override fun onChildrenChanged(call: Call?, children: List<Call?>?) {
            super.onChildrenChanged(call, children)
        }

        override fun onConferenceableCallsChanged(
            call: Call?,
            conferenceableCalls: List<Call?>?,
        ) {
            super.onConferenceableCallsChanged(call, conferenceableCalls)
        }

        override fun onConnectionEvent(call: Call?, event: String?, extras: Bundle) {
            super.onConnectionEvent(call, event, extras)
        }

        override fun onDetailsChanged(call: Call?, details: Call.Details) {
            super.onDetailsChanged(call, details)
        }

        override fun onHandoverComplete(call: Call?) {
            super.onHandoverComplete(call)
        }

        override fun onHandoverFailed(call: Call?, error: Int) {
            super.onHandoverFailed(call, error)
        }

        override fun onParentChanged(call: Call?, parent: Call?) {
            super.onParentChanged(call, parent)
        }

        override fun onPostDialWait(call: Call?, remainingPostDialSequence: String?) {
            super.onPostDialWait(call, remainingPostDialSequence)
        }

        override fun onRttInitiationFailure(call: Call?, reason: Int) {
            super.onRttInitiationFailure(call, reason)
        }

        override fun onRttModeChanged(call: Call?, mode: Int) {
            super.onRttModeChanged(call, mode)
        }

        override fun onRttRequest(call: Call?, id: Int) {
            super.onRttRequest(call, id)
        }

        override fun onRttStatusChanged(call: Call?, enabled: Boolean, rttCall: Call.RttCall?) {
            super.onRttStatusChanged(call, enabled, rttCall)
        }

        override fun onVideoCallChanged(call: Call?, videoCall: InCallService.VideoCall?) {
            super.onVideoCallChanged(call, videoCall)
        }

    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        // Unregistered first, so no further state changes from this call reach callCallback during
        // teardown.
        call.unregisterCallback(callCallback)
        CallManager.onCallRemoved(call)
        // A DISCONNECTED state after removal closes the call UI; any other state refreshes the
        // notification and posts a delayed task instead.
        if (CallManager.currentState() == CallConstants.DISCONNECTED) {
            // Cleared so that CallManager no longer refers to this service.
            CallManager.inCallService = null

            notifier.cancelNotification()
            // When the end-of-call screen setting is on, the removed call's contact is resolved,
            // and TaskRunnable runs 750 ms later on the main thread with that contact, the call
            // and 16.
            if(isCallEndScreenEnabled(this)) {
                callHelper.resolveCallContact(this, call) { contact: CallContact ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(this,
                            contact,
                            call,
                            16),
                        750
                    )
                }
            }
            // Finishes CallActivity if an instance exists; the ?. makes this do nothing when there
            // is none.
            CallActivity.instance?.finishAndRemoveTask()
        } else {
            notifier.showNotification(callHelper = callHelper)

            // DelayedCallTask runs 1000 ms later on the main thread with this service and 0.
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedCallTask(this, 0),
                1000
            )
        }
    }

    /**
     * The lifecycle overrides from here on only delegate to BaseCallService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    companion object {
        // Last tracked call state, -1 when no call is in progress
        @JvmField
        var lastCallState = -1

        /**
         * When true, the next state change in callCallback skips the ringing-disconnect handling,
         * and the flag is reset after that change.
         */
        @JvmField
        var ignoreNextState: Boolean = false
    }
}
