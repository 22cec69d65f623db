/*
 * Top-level permission and window helpers, compiled into MainScreenHelpersKt for Java callers. The
 * permission checks all go through CallUtils.hasPermissions, with either the full
 * REQUIRED_PERMISSIONS set or just the two contacts permissions. The fast-scroller helper wires an
 * OffsetMarginListener to the app bar, and configureActivity toggles decor fitting.
 */
@file:JvmName("MainScreenHelpersKt")

package app.calls

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.google.android.material.appbar.AppBarLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller

/**
 * Permission and window helpers the main screen and its tabs import from app.calls.
 */

/** The contacts, phone and call-log set the contacts tab asks for (CallUtils' default list). */
@JvmField
val REQUIRED_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.READ_CONTACTS,
    Manifest.permission.WRITE_CONTACTS,
    Manifest.permission.CALL_PHONE,
    Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.READ_CALL_LOG,
    Manifest.permission.WRITE_CALL_LOG
)

/**
 * Checks the whole six-permission set in one CallUtils call.
 */
fun hasRequiredPermissions(context: Context): Boolean =
    CallUtils.hasPermissions(context, REQUIRED_PERMISSIONS)

fun hasContactPermissions(context: Context): Boolean =
    CallUtils.hasPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))

/** The main screen asks again while the app is not the default dialer or a permission is missing. */
fun CallUtils.shouldCheckPermissions(activity: Activity): Boolean =
    !isDefaultDialer(activity) || !hasPermissions(activity, REQUIRED_PERMISSIONS)

/** Keeps the fast scroller above the bottom as the app bar collapses (OffsetMarginListener). */
fun syncFastScrollerWithAppBar(appBar: AppBarLayout, scroller: RecyclerViewFastScroller) {
    // The cast throws ClassCastException if the scroller's parent gives it layout params without
    // margins.
    val params = scroller.layoutParams as ViewGroup.MarginLayoutParams
    // The margin the scroller has at this moment is passed as the starting value; unlike
    // attachFastScroller, nothing waits for layout.
    appBar.addOnOffsetChangedListener(OffsetMarginListener(params.bottomMargin, params, scroller))
}

/** Lays the activity out inside the system bars (fitsSystemWindows) or edge to edge. */
fun configureActivity(activity: Activity, fitSystemWindows: Boolean) {
    // Passing false lets content draw behind the system bars, so views must pad themselves, as
    // InsetsListener does.
    WindowCompat.setDecorFitsSystemWindows(activity.window, fitSystemWindows)
}
