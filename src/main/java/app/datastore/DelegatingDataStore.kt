/*
 * Wraps another Preferences DataStore, passing reads straight through and freezing each
 * preferences object a transform returns before the delegate stores it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(val delegate: DataStore<Preferences>) : DataStore<Preferences> {
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The transform must return MutablePreferences; any other Preferences type fails the cast
        // below.
        return delegate.updateData { preferences ->
            val transformed = transform(preferences)
            // Mark the returned preferences as frozen
            (transformed as MutablePreferences).freeze()
            transformed
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
