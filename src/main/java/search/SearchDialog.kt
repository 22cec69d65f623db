/*
 * Wraps a plain Dialog around an optional search field; clearing does nothing until a caller
 * assigns searchInput.
 */
package search

import android.app.Dialog
import android.content.Context
import android.widget.EditText

/** A dialog with a search field; MultiClickListener kind 1 clears it. */
class SearchDialog(context: Context) : Dialog(context) {
    var searchInput: EditText? = null

    fun clearSearch() {
        searchInput?.text?.clear()
    }
}
