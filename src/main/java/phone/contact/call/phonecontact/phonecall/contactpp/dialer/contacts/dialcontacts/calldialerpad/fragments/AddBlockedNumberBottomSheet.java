/*
 * Shows a bottom sheet with a number field, a contact-picker button, and cancel and assign
 * buttons, and stores a one-argument String callback for the chosen number. The contact-picker
 * launcher is registered during construction and gets a ResultCallback bound to this sheet. The
 * sheet closes itself in onCreate when it has no callback. While the user types, a text watcher
 * greys out the assign button whenever the trimmed text is empty.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import app.listeners.ResultCallback;

import app.ui.dialog.DialogClickListener;

import app.ui.listeners.BlockedNumberSheetClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class AddBlockedNumberBottomSheet extends BottomSheetDialogFragment {
    public EditText numberInput;

    /** The number field under the name ResultCallback uses. */
    public EditText getEtNumber() {
        return numberInput;
    }
    /**
     * Set only by the one-argument constructor. The no-argument form leaves it null, and onCreate
     * then dismisses the sheet.
     */
    public Function1<? super String, Unit> onNumberSelected;
    /**
     * Final, so one launcher serves this instance for its whole life.
     */
    public final ActivityResultLauncher<Intent> contactPickerLauncher;

    public AddBlockedNumberBottomSheet(Function1<? super String, Unit> onNumberSelected) {
        this.onNumberSelected = onNumberSelected;
        // The Activity Result API requires registration before the fragment is created, so it
        // happens here rather than in a click handler. ResultCallback is given this sheet along
        // with its own integer argument.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new ResultCallback(this, 3));
        // Throws with this label if registration produced null, before the field is assigned.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.contactPickerLauncher = registerForActivityResult;
    }

    /** The form the system restores the sheet with (rotation), without its callback. */
    public AddBlockedNumberBottomSheet() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has no callback to hand the number to, so it closes.
        if (onNumberSelected == null) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog is built directly with the transparent style instead of through the
        // superclass, so it matches the style getTheme reports.
        Dialog onCreateDialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 29 and lower is the navigation bar painted with bg_main. Newer versions keep
        // the window's own colour.
        if (sdkInt <= 29) {
            onCreateDialog.getWindow();
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                window.setNavigationBarColor(requireActivity().getColor(R.color.bg_main));
            }
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.bottom_sheet_add_blocked_number, container, false);
        TextView assignButton = (TextView) inflate.findViewById(R.id.btnAssign);
        ImageView selectContactButton = (ImageView) inflate.findViewById(R.id.imgSelectContact);
        TextView cancelButton = (TextView) inflate.findViewById(R.id.btnCancel);
        // numberInput, and so getEtNumber, returns null until this line has run for the current
        // view.
        this.numberInput = (EditText) inflate.findViewById(R.id.etCustomField);
        final int cancelAction = 0;
        // Cancel and assign share one listener class. The integer argument, 0 here and 1 for
        // assign, is the only thing that tells the two listeners apart.
        cancelButton.setOnClickListener(new BlockedNumberSheetClickListener(this, cancelAction));
        final int assignAction = 1;
        selectContactButton.setOnClickListener(new DialogClickListener(this, 10));
        assignButton.setOnClickListener(new BlockedNumberSheetClickListener(this, assignAction));
        TextView inputField = this.numberInput;
        // findViewById returns null if the layout has no etCustomField. The watcher is then never
        // attached, and the assign button's colour never changes.
        if (inputField != null) {
            inputField.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    boolean isBlank;
                    EditText editText = AddBlockedNumberBottomSheet.this.numberInput;
                    Intrinsics.checkNotNull(editText);
                    Editable text = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Trimming first makes whitespace-only input count as empty. For example, "  "
                    // trims to length 0 and greys the button, while " 12 " trims to "12" and uses
                    // fg_color.
                    isBlank = StringsKt.trim(text).length() == 0;
                    // Colours are resolved from the host activity on every change. requireActivity
                    // throws IllegalStateException if the sheet is no longer attached.
                    assignButton.setTextColor(isBlank ? AddBlockedNumberBottomSheet.this.requireActivity().getColor(R.color.txt_unselected) : AddBlockedNumberBottomSheet.this.requireActivity().getColor(R.color.fg_color));
                }
            });
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();

    }
}
