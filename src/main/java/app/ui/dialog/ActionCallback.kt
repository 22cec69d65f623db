/*
 * A single-method callback that a dialog button invokes; it takes no arguments and returns
 * nothing.
 */
package app.ui.dialog

/** The action a dialog button runs (DialogClickListener kind 0). */
interface ActionCallback {
    fun onAction()
}
