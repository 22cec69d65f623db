@file:JvmName("WindowExtensions")

package app.calls

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Darkens the screen behind a popup ([dim] true) or gives it back its full brightness (false).
 * [view] is the part to darken; by default the whole content.
 */
fun Activity.setPopupDim(dim: Boolean, view: View? = null) {
    val target = view ?: window.decorView
    target.alpha = if (dim) 0.5f else 1f
}

/** The "$default" form callers write: bit 1 defaults [view]. */
fun Activity.setPopupDim(dim: Boolean, view: View?, mask: Int) =
    setPopupDim(dim, if (mask and 2 != 0) null else view)

/** Edge to edge: the content draws behind transparent status and navigation bars. */
fun configureActivity(activity: Activity, edgeToEdge: Boolean) {
    if (!edgeToEdge) return
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
