/*
 * Plain-function aliases of the ViewAnimationsKt statics, compiled into ViewAnimationCalls so they
 * share no JVM class with the extension forms.
 */
@file:JvmName("ViewAnimationCalls")

package app.calls

import android.view.View

// The same helpers as plain functions, for Kotlin callers that write `hide(view)`.

fun hide(view: View) = ViewAnimationsKt.hide(view)

fun show(view: View) = ViewAnimationsKt.show(view)

fun makeInvisible(view: View) = ViewAnimationsKt.makeInvisible(view)
