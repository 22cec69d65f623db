/*
 * Wraps the platform's runtime and overlay permission checks in static helpers that Java can call.
 * hasAllPermissions passes the default PERMISSIONS through hasPermissions, which asks
 * hasPermission about each entry. isInitialized and hasRequiredPermission both end in
 * isOverlayGranted. Both selection callbacks ignore their arguments, so any number of calls has no
 * effect.
 */
package app.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.selection.SelectionChangeListener

/**
 * Permission checks the screens share. An instance is also the selection listener
 * of a list that reacts to no selection (the recently added and recently viewed pages).
 */
class ViewBinder : SelectionChangeListener {
    override fun onSelectionModeChanged(selectionMode: Boolean) {
    }

    override fun onSelectionCountChanged(isSelectAll: Boolean) {
    }

    companion object {
        /** The app's permission set: contacts, phone and call log. */
        @JvmField
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )

        /**
         * True only for PERMISSION_GRANTED; the state is read fresh on each call.
         */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** Checks only, never asks; an empty array gives true. */
        @JvmStatic
        @JvmOverloads
        fun hasPermissions(context: Context, permissions: Array<String> = PERMISSIONS): Boolean =
            permissions.all { hasPermission(context, it) }

        /**
         * All six must be granted. all stops at the first refusal: with only WRITE_CALL_LOG denied
         * it makes six checks and returns false, and with READ_CONTACTS denied it makes one.
         */
        @JvmStatic
        fun hasAllPermissions(context: Context): Boolean = hasPermissions(context)

        /**
         * Read access alone is not enough; both contact permissions must be granted.
         */
        @JvmStatic
        fun hasContactsPermission(context: Context): Boolean =
            hasPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))

        /** The after-call screen is drawn over other apps, so it needs the overlay permission. */
        @JvmStatic
        fun hasRequiredPermission(context: Context): Boolean = isOverlayGranted(context)

        /**
         * Not cached, so a grant made in the system settings counts on the next call.
         */
        @JvmStatic
        fun isOverlayGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

        /**
         * The after-call switch's check (DialogClickListener 4) before it toggles: the overlay
         * permission, as onResume checks it; without it the switch shows the permission prompt.
         */
        @JvmStatic
        fun isInitialized(context: Context): Boolean = hasRequiredPermission(context)
    }
}
