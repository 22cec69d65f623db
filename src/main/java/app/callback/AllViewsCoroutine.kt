package app.callback

import android.view.View
import android.view.ViewGroup
import app.callback.m0_2
import app.callback.n0_2
import app.callback.z_2

// Yields the view itself, then every view below it.
internal suspend fun SequenceScope<View>.allViewsCoroutine(view: View) {
    // The view always comes first; a view that is not a group yields only itself.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(z_2(n0_2(view), m0_2.g))
    }
}
