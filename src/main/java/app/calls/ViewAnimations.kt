/*
 * Extension-function aliases that forward each view helper to its ViewAnimationsKt static. The
 * JvmName avoids the default class name ViewAnimationsKt, which the Java class already holds.
 */
@file:JvmName("ViewAnimationExtensions")

package app.calls

import android.view.View
import android.view.ViewGroup

// Kotlin callers use the view helpers of ViewAnimationsKt (a Java class) as extension functions,
// `view.hide()`, imported as `app.calls.hide`. These delegate to the Java statics.

fun View.hide() = ViewAnimationsKt.hide(this)

fun View.show() = ViewAnimationsKt.show(this)

fun View.makeInvisible() = ViewAnimationsKt.makeInvisible(this)

/**
 * This compiles to a static fadeIn(ViewGroup, long), which is why the plain form below needs the
 * JvmName fadeInView.
 */
fun ViewGroup.fadeIn(duration: Long) = ViewAnimationsKt.fadeIn(this, duration)

/** `fadeIn(view, 200)`: the extension above called as a plain function (EditContactClickListener). */
@JvmName("fadeInView")
fun fadeIn(view: ViewGroup, duration: Long) = ViewAnimationsKt.fadeIn(view, duration)

fun ViewGroup.hideGroup() = ViewAnimationsKt.hideGroup(this)

fun View.observeKeyboardVisibility(onChanged: (Boolean) -> Unit) =
    ViewAnimationsKt.observeKeyboardVisibility(this, onChanged)
