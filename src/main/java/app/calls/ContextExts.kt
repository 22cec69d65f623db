package app.calls

import android.content.Context

/** Receiver forms of DialerUtilsKt functions, as their Kotlin callers write them. */

/** getAvatarColor(context, letter) as SpeedDialAdapter calls it. */
fun Context.getAvatarColor(letter: String): Int = getAvatarColor(this, letter)

/** setRateDone(context, enabled) as RatingDialogClickListener calls it. */
fun Context.setRateDone(enabled: Boolean): Unit = setRateDone(this, enabled)
