/*
 * Shows a bottom sheet where one line of text is edited, prefilled from name, and hands the typed
 * text to onSave when OK is tapped. onCreate closes a sheet that has no callback. onCreateView
 * inflates the layout, attaches CustomFieldTextWatcher, sets the start text and OK colour, then
 * focuses the field and asks for the keyboard. onCreateDialog builds the themed dialog. OK itself
 * does not dismiss the sheet, while Cancel does.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R

class EditCustomFieldBottomSheet(
    name: String = "",
    val onSave: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Only onCreateView reads this value as the starting text, so changing it after the view
     * exists has no effect on the field.
     */
    var value: String = name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system restores the sheet (rotation) without its callback: the restored sheet closes.
        if (onSave == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_custom_edit, container, false)
        val okButton = view.findViewById<Button>(R.id.btnOk)
        val cancelButton = view.findViewById<Button>(R.id.btnCancel)
        val editText = view.findViewById<EditText>(R.id.etCustomField)

        // The watcher is added before setText, so the setText below also fires it and recolours
        // OK.
        editText.addTextChangedListener(CustomFieldTextWatcher(okButton, this))
        // For value "  " this branch is skipped. setText then fires the watcher, which trims the
        // text to empty and ends with txt_unselected.
        if (value.isNullOrEmpty()) {
            editText.text.clear()
            okButton.setTextColor(requireActivity().getColor(R.color.txt_unselected))
        } else {
            okButton.setTextColor(requireActivity().getColor(R.color.fg_color))
            editText.setText(value)
        }
        // Show keyboard
        editText.requestFocus()
        val context: Context = requireActivity()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it open.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        okButton.setOnClickListener {
            // The raw, untrimmed text is passed on, and nothing happens when onSave is null.
            onSave?.invoke(editText.text.toString())
        }

        cancelButton.setOnClickListener { dismiss() }

        return view
    }

    override fun getTheme() = R.style.TransparentBottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog)
        // The navigation bar colour is set only on API 29 (Q) and below.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            dialog.window?.setNavigationBarColor(requireActivity().getColor(R.color.bg_main))
        }
        return dialog
    }
}
