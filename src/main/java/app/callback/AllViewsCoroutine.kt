package app.callback

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view below it.
internal suspend fun SequenceScope<View>.allViewsCoroutine(view: View) {
    // The view always comes first; a view that is not a group yields only itself.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
