/*
 * Recolours the sheet's OK button on every edit to show whether the field holds any text other
 * than whitespace.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

class CustomFieldTextWatcher(
    private val button: Button,
    private val sheet: EditCustomFieldBottomSheet
) : TextWatcher {
    /**
     * Only onTextChanged matters here, so the other two callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null is treated as empty, and trim drops surrounding whitespace. "  " gives
        // txt_unselected, while " a" gives fg_color.
        val color = if ((s ?: "").trim().isNotEmpty())
            // requireActivity throws if the sheet is no longer attached to an activity when text
            // changes.
            sheet.requireActivity().getColor(R.color.fg_color) else
            sheet.requireActivity().getColor(R.color.txt_unselected)

        button.setTextColor(color)
    }
}
