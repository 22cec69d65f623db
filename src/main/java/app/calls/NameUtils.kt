/*
 * Top-level Kotlin aliases that forward each name helper to the Java statics of NameUtilsKt. The
 * JvmName gives this file's class a different name, since the default NameUtilsKt would collide
 * with that Java class in the same package.
 */
@file:JvmName("NameUtils")

package app.calls

import android.widget.TextView

// Kotlin callers import the name helpers of NameUtilsKt (a Java class) as top-level functions,
// `app.calls.formatFullName`. These delegate to the Java statics.

fun splitName(fullName: String): Triple<String, String, String> = NameUtilsKt.splitName(fullName)

fun formatFullName(fname: String, mname: String, lname: String): String =
    NameUtilsKt.formatFullName(fname, mname, lname)

fun formatNameList(fname: String, mname: String, lname: String): String =
    NameUtilsKt.formatNameList(fname, mname, lname)

fun highlightText(textView: TextView, textToHighlight: String, highlightColor: Int) =
    NameUtilsKt.highlightText(textView, textToHighlight, highlightColor)
