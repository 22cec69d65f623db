/*
 * Shows two nullable strings joined by a separator in a TextView, places a popup so it ends at a
 * given row, and hides a window's navigation bar with swipe-to-reveal behaviour. The three text
 * setters share one body. hideNavigationBar hands off to the SetTransparentNavigationBar
 * extension.
 */
package app.text

import android.view.View
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Small text and window helpers the call screens and adapters share.
 */
object CallTextFormatter {
    /** Shows "[first][separator][second]" in [view], e.g. "Message 0123". */
    @JvmStatic
    fun setJoinedText(first: String?, separator: String, second: String?, view: TextView) {
        // Kotlin string concatenation turns a null part into the text "null", so a null first or
        // second shows that word.
        view.text = first + separator + second
    }

    @JvmStatic
    fun setFormattedText(first: String?, separator: String, second: String?, view: TextView) =
        setJoinedText(first, separator, second, view)

    @JvmStatic
    fun setStatusText(first: String?, separator: String, second: String?, view: TextView) =
        setJoinedText(first, separator, second, view)

    /** Shows [popup] so that its bottom edge sits at screen row [top] (the anchor's top). */
    @JvmStatic
    fun showAbove(popup: PopupWindow, top: Int, anchor: View, gravity: Int, x: Int) {
        // Example: top 800 and a popup height of 200 give y 600, so the popup spans rows 600 to
        // 800, above the anchor.
        popup.showAtLocation(anchor, gravity, x, top - popup.height)
    }

    /** Hides the navigation bar of [window]; a swipe shows it for a while. */
    @JvmStatic
    fun hideNavigationBar(window: Window, label: String?, window2: Window) {
        window.decorView.SetTransparentNavigationBar(window2)
    }
}

/** Hides the navigation bar of [window] (its decor view is the receiver); a swipe shows it again. */
fun View.SetTransparentNavigationBar(window: Window) {
    // With fitting turned off, the window's content is laid out edge to edge instead of being
    // inset for the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val controller = WindowInsetsControllerCompat(window, this)
    controller.hide(WindowInsetsCompat.Type.navigationBars())
    // A swipe brings the bar back only for a while; the controller hides it again on its own,
    // without this code running again.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}
