/*
 * Bottom sheet for adding or editing one quick-response message. A null editItem means add. A
 * non-null one fills the field with its text and relabels the assign button as edit. Cancel and
 * assign clicks go to listener objects built with this sheet, and a TextColorWatcher recolors the
 * assign button as the field changes. The two-argument constructor supplies the item and the
 * onSaved callback; the no-argument form leaves both null.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners.MultiClickListener;

import app.tasks.DelayedRunnable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickResponseAddEditBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE =0;
    public QuickResponseItem editItem;
    public Function1<? super QuickResponseItem, Unit> onSaved;

    public QuickResponseAddEditBottomSheet( QuickResponseItem editItem, Function1<? super QuickResponseItem, Unit> onSaved) {
        this.editItem = editItem;
        this.onSaved = onSaved;
    }

    /** The form the system restores the sheet with (rotation), without its callback. */
    public QuickResponseAddEditBottomSheet() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has no callback to save through, so it closes.
        if (onSaved == null) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        if (Build.VERSION.SDK_INT <= 29) {
            dialog.getWindow();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setNavigationBarColor(requireActivity().getColor(R.color.bg_main));
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_edit_quick_response, container, false);
        TextView assign = rootView.findViewById(R.id.btnAssign);
        TextView cancel = rootView.findViewById(R.id.btnCancel);
        EditText field = rootView.findViewById(R.id.etCustomField);
        cancel.setOnClickListener(new app.listeners2.MultiClickListener(this, 15));
        // The assign listener is given the EditText and this sheet, while the cancel listener is
        // given only the sheet.
        assign.setOnClickListener(new MultiClickListener(field, this, 16));
        Intrinsics.checkNotNull(field);
        // The watcher fires only on later edits, so the assign button keeps its layout color until
        // the first change. In edit mode, the setText() call below already counts as that first
        // change.
        field.addTextChangedListener(new TextColorWatcher(field, assign, this));
        QuickResponseItem editable = this.editItem;
        if (editable != null) {
            assign.setText(this.getString(R.string.edit));
            field.setText(editable.getMessage());
            // Focus is requested right away, and the follow-up work is posted to the field's
            // message queue. That work therefore runs later on the UI thread, after onCreateView()
            // has returned.
            field.requestFocus();
            field.post(new DelayedRunnable(field, 28));
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
