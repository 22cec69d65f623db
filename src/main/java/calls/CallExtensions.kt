/*
 * Top-level call helpers compiled into the static class CallExtensionsKt, mostly thin wrappers
 * over CallUtils. getDisconnectCode also gives 0 when the call, its details or its cause is null,
 * so a missing call and a missed one report the same code.
 */
@file:JvmName("CallExtensionsKt")

package calls

import android.content.Context
import android.os.PowerManager
import android.telecom.Call
import android.telecom.DisconnectCause

/**
 * A null call yields STATE_DISCONNECTED, because CallUtils.getCallState maps null to that state.
 */
fun getCallCode(call: Call?): Int = CallUtils.getCallState(call)

/** The disconnect code CallService branches on: Telecom's MISSED is the unanswered-call code 0. */
fun getDisconnectCode(call: Call?): Int =
    call?.details?.disconnectCause?.code.let { if (it == DisconnectCause.MISSED) 0 else it ?: 0 }

fun getPowerManager(context: Context): PowerManager =
    context.getSystemService(Context.POWER_SERVICE) as PowerManager

fun isRinging(call: Call?): Boolean = getCallCode(call) == Call.STATE_RINGING

/**
 * Holding, dialing and connecting count as active here, while ringing and disconnected calls do
 * not.
 */
fun isPrimaryCallActive(call: Call?): Boolean =
    call != null && getCallCode(call) in listOf(Call.STATE_ACTIVE, Call.STATE_HOLDING, Call.STATE_DIALING, Call.STATE_CONNECTING)

fun hasCapability(call: Call?, capability: Int): Boolean = CallUtils.hasCapability(call, capability)

/** Remembers whether the call notification is showing (false once an unanswered call ended). */
fun showNotificationState(context: Context, showNotification: Boolean) {
    // Stored in the private CALL_PREFS file; apply updates the in-memory value at once and writes
    // to disk in the background.
    context.getSharedPreferences("CALL_PREFS", Context.MODE_PRIVATE).edit()
        .putBoolean("show_notification", showNotification).apply()
}
