/*
 * Dims a view, or the decor view when none is given, by halving its alpha, and restores it to
 * fully opaque.
 */
@file:JvmName("WindowExtensions")

package app.calls

import android.app.Activity
import android.view.View

/**
 * Darkens the screen behind a popup ([dim] true) or gives it back its full brightness (false).
 * [view] is the part to darken; by default the whole content.
 */
fun Activity.setPopupDim(dim: Boolean, view: View? = null) {
    val target = view ?: window.decorView
    // The alpha covers the view's whole subtree.
    target.alpha = if (dim) 0.5f else 1f
}

/** The "$default" form callers write: bit 1 defaults [view]. */
fun Activity.setPopupDim(dim: Boolean, view: View?, mask: Int) =
    setPopupDim(dim, if (mask and 2 != 0) null else view)
