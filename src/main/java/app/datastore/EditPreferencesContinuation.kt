/*
 * Turns a Preferences snapshot into MutablePreferences, lets a suspend block edit it and returns
 * the edited result.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend inline fun editPreferences(
    preferences: Preferences, block: suspend (t: MutablePreferences) -> Unit
): MutablePreferences {
    return preferences
        .toMutablePreferences()
        .apply { block(this) }
}
