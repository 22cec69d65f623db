/*
 * A contract for a dialog that exposes its password field, which may be null, and a method that
 * toggles that field's visibility.
 */
package app.ui.dialog

import android.widget.EditText

/** A dialog with a password field whose visibility a button toggles (DialogClickListener kind 1). */
interface ItemLongClickListener {
    val passwordField: EditText?

    fun togglePasswordVisibility()
}
